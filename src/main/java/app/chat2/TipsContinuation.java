/*
 * Captures the state of a suspended BookingCodeMonitor.markExistingCodesProcessed call: a monitor
 * reference and a string, next to result and label.
 */
package app.chat2;

// Saved state of a suspended call to BookingCodeMonitor.markExistingCodesProcessed.
public final class TipsContinuation extends gb.c_2 {
    public final BookingCodeMonitor monitor;
    public Object result;
    public int label;
    public BookingCodeMonitor savedMonitor;
    public String savedString;

    public TipsContinuation(BookingCodeMonitor bookingCodeMonitor, eb.e_2 continuation) {
        super(continuation);
        this.monitor = bookingCodeMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this object last.
        return this.monitor.markExistingCodesProcessed(null, this);
    }
}
