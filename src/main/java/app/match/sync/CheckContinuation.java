/*
 * Coroutine frame for CollectionManager.awaitCollection; on resume it stores the result, flags
 * itself as resuming and calls awaitCollection with itself.
 */
package app.match.sync;

public final class CheckContinuation extends gb.c_2 {
    public CheckContinuation(CollectionManager service, eb.e_2 continuation) {
        super(continuation);
        this.outer = service;
    }

    public Object result;

    public int resumeState;

    public final CollectionManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.awaitCollection(this);
    }
}
