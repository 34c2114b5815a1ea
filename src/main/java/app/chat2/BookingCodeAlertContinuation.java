/*
 * Keeps a suspended sendBookingNotification call on BookingCodeMonitorWorker alive between
 * suspension and resumption, holding only the worker, the last resumed value and the label.
 */
package app.chat2;

import com.misavo.tips.service.BookingCodeMonitorWorker;

// Saved state of a suspended call to BookingCodeMonitorWorker.sendBookingNotification.
public final class BookingCodeAlertContinuation extends gb.c_2 {
    public final BookingCodeMonitorWorker worker;
    public Object result;
    public int label;

    public BookingCodeAlertContinuation(BookingCodeMonitorWorker bookingCodeMonitorWorker,
                                        eb.e_2 continuation) {
        super(continuation);
        this.worker = bookingCodeMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the low bits of label untouched;
        // the method is then re-entered with null, zero and this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.sendBookingNotification(null, null, 0, 0.0d,
                this);
    }
}
