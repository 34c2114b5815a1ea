/*
 * Coroutine frame for AuthorizationManager.awaitPremiumStatus; on resume it records the delivered
 * result, sets the resume flag and calls awaitPremiumStatus again with itself as continuation.
 */
package app.match.sync;

public final class AwaitPremiumContinuation extends gb.c_2 {
    public AwaitPremiumContinuation(AuthorizationManager vm, eb.e_2 continuation) {
        super(continuation);
        this.outer = vm;
    }

    public AuthorizationManager viewModel;

    public long timestamp;

    public Object result;

    public int resumeState;

    public final AuthorizationManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the called method this is a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.awaitPremiumStatus(0L, this);
    }
}
