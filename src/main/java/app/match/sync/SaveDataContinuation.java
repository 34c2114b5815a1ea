/*
 * Continuation state for SubscriptionMonitor.queryStatus, with slots for a long, the monitor, a
 * String, an object, a FirebaseFirestore and an int. invokeSuspend stores the result, sets the
 * sign bit of label and re-enters queryStatus with two nulls and itself.
 */
package app.match.sync;

import com.google.firebase.firestore.FirebaseFirestore;

public final class SaveDataContinuation extends gb.c_2 {
    public int label;
    public long J$0;
    public SubscriptionMonitor L$0;
    public String L$1;
    public Object L$2;
    public FirebaseFirestore L$3;
    public int I$0;
    public Object result;
    public final SubscriptionMonitor this$0;

    public SaveDataContinuation(SubscriptionMonitor $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryStatus(null, null, this);
    }
}
