/*
 * Captures the state of a suspended NotificationHelper.fetchBookingTitle call, keeping one string
 * next to result and label.
 */
package app.chat2;

// Saved state of a suspended call to NotificationHelper.fetchBookingTitle.
public final class LoadContinuation extends gb.c_2 {
    public final NotificationHelper helper;
    public Object result;
    public int label;
    public String savedString;

    public LoadContinuation(NotificationHelper notificationHelper, eb.e_2 continuation) {
        super(continuation);
        this.helper = notificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument and this object last.
        return this.helper.fetchBookingTitle(null, this);
    }
}
