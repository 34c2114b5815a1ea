/*
 * Continuation state for CollectionDateFetcher.warmUpNetwork. invokeSuspend stores the result,
 * sets the sign bit of label and calls warmUpNetwork again with itself as the continuation.
 */
package app.match.sync;

public final class StepContinuation extends gb.c_2 {
    public int label;
    public CollectionDateFetcher L$0;
    public Object result;
    public final CollectionDateFetcher this$0;

    public StepContinuation(CollectionDateFetcher $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.warmUpNetwork(this);
    }
}
