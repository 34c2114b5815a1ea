/*
 * Coroutine frame for CollectionDateFetcher.fetchAttempt; on resume it stores the result, sets the
 * resume flag and calls fetchAttempt again with itself as continuation.
 */
package app.match.sync;

public final class ZdateContinuation extends gb.c_2 {
    public ZdateContinuation(CollectionDateFetcher repository, eb.e_2 continuation) {
        super(continuation);
        this.outer = repository;
    }
    public CollectionDateFetcher repository;
    public long timestamp;
    public int resumeState;
    public Object result;
    public int resumeState2;

    public final CollectionDateFetcher outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag lives in resumeState2, not in resumeState.
        this.resumeState2 |= Integer.MIN_VALUE;
        return this.outer.fetchAttempt(0L, 0, this);
    }
}
