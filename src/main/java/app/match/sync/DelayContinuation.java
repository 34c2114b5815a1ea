/*
 * Continuation state for PostAuthInitWaiter.waitForPostAuthInit. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls that method again with 0L and itself, so it can
 * continue from the fields kept here.
 */
package app.match.sync;

public final class DelayContinuation extends gb.c_2 {
    public int label;
    public long J$0;
    public long J$1;
    public long J$2;
    public PostAuthInitWaiter L$0;
    public Object result;
    public final PostAuthInitWaiter this$0;

    public DelayContinuation(PostAuthInitWaiter $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForPostAuthInit(0L, this);
    }
}
