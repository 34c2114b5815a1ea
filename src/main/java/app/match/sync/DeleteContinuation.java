/*
 * Continuation state for SubscriptionMonitor.fetchRemainingDays. On resumption it records the
 * result, sets the sign bit of label and re-enters fetchRemainingDays with null and itself.
 */
package app.match.sync;

public final class DeleteContinuation extends gb.c_2 {
    public int label;
    public Object result;
    public final SubscriptionMonitor this$0;

    public DeleteContinuation(SubscriptionMonitor $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemainingDays(null, this);
    }
}
