/*
 * Keeps a suspended processBookingCodes call on BookingCodeMonitorWorker alive across suspension.
 * Besides result and label it holds an item, a SharedPreferences, a Set and a BookingCode, and
 * invokeSuspend re-enters processBookingCodes with itself as the last argument.
 */
package app.chat2;

import android.content.SharedPreferences;

import com.misavo.tips.domain.model.BookingCode;
import com.misavo.tips.service.BookingCodeMonitorWorker;

import java.util.Set;

// Saved state of a suspended call to BookingCodeMonitorWorker.processBookingCodes.
public final class BookingCodeCheckContinuation extends gb.c_2 {
    public final BookingCodeMonitorWorker worker;
    public Object result;
    public int label;
    public Object savedItem;
    public SharedPreferences savedPreferences;
    public Set savedSet;
    public BookingCode savedBookingCode;

    public BookingCodeCheckContinuation(BookingCodeMonitorWorker bookingCodeMonitorWorker,
                                        eb.e_2 continuation) {
        super(continuation);
        this.worker = bookingCodeMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without disturbing the lower bits, e.g. label 2 becomes
        // Integer.MIN_VALUE + 2, which is -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.worker.processBookingCodes(null, null, null,
                this);
    }
}
