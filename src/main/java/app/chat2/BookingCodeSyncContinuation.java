/*
 * Holds the state of a suspended BookingCodeMonitorWorker.doWork call, with a second worker
 * reference, a Set and a SharedPreferences kept next to result and label.
 */
package app.chat2;

import android.content.SharedPreferences;

import com.misavo.tips.service.BookingCodeMonitorWorker;

import java.util.Set;

// Saved state of a suspended call to BookingCodeMonitorWorker.syncBookingCodes.
public final class BookingCodeSyncContinuation extends gb.c_2 {
    public final BookingCodeMonitorWorker worker;
    public Object result;
    public int label;
    public BookingCodeMonitorWorker savedWorker;
    public Set savedSet;
    public SharedPreferences savedPreferences;

    public BookingCodeSyncContinuation(BookingCodeMonitorWorker bookingCodeMonitorWorker,
                                       eb.e_2 continuation) {
        super(continuation);
        this.worker = bookingCodeMonitorWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption goes through doWork, passing only this object, so the worker re-entered is
        // the one captured by the constructor.
        return this.worker.doWork(this);
    }
}
