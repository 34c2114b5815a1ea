/*
 * Captures the state of a suspended NotificationHelper.sendBookingNotification call: the helper, a
 * Context, two strings, an int and a double, next to result and label.
 */
package app.chat2;

import android.content.Context;

// Saved state of a suspended call to NotificationHelper.sendBookingNotification.
public final class ConnectContinuation extends gb.c_2 {
    public final NotificationHelper helper;
    public Object result;
    public int label;
    public NotificationHelper savedHelper;
    public Context savedContext;
    public String savedString;
    public String savedOtherString;
    public int savedInt;
    public double savedDouble;

    public ConnectContinuation(NotificationHelper notificationHelper, eb.e_2 continuation) {
        super(continuation);
        this.helper = notificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, zero and 0.0 for the regular parameters and this object last.
        return this.helper.sendBookingNotification(null, null, null, 0, 0.0d,
                this);
    }
}
