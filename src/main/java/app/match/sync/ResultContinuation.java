/*
 * Resumption state for PostPaymentRefreshManager.awaitCompletion: it stores the last result and
 * has fields for a saved manager and a time. It sets the sign bit of label, then re-enters
 * awaitCompletion with a fixed 0L and itself.
 */
package app.match.sync;

public final class ResultContinuation extends gb.c_2 {
    public Object result;

    public final PostPaymentRefreshManager owner;

    public PostPaymentRefreshManager savedManager;

    public long savedTime;

    public int label;

    public ResultContinuation(PostPaymentRefreshManager RefreshCoordinator, eb.e_2 continuation) {
        super(continuation);
        this.owner = RefreshCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitCompletion(0L, this);
    }
}
