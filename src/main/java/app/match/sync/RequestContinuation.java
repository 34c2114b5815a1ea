/*
 * Continuation state for AppUpdateHelper.startUpdateFlow, with slots for the helper, an Activity
 * and an int. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * startUpdateFlow with null, 0 and itself.
 */
package app.match.sync;

import android.app.Activity;

public final class RequestContinuation extends gb.c_2 {
    public int label;
    public AppUpdateHelper L$0;
    public Activity L$1;
    public int I$0;
    public Object result;
    public final AppUpdateHelper this$0;

    public RequestContinuation(AppUpdateHelper $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startUpdateFlow(null, 0, this);
    }
}
