/*
 * Coroutine frame for CollectionManager.forceRefreshWithTimeout; when resumed it keeps the
 * delivered result and re-enters that method, passing itself so the call continues from this
 * frame.
 */
package app.match.sync;

public final class AccessContinuation extends gb.c_2 {
    public AccessContinuation(CollectionManager service, eb.e_2 continuation) {
        super(continuation);
        this.outer = service;
    }

    public CollectionManager checker;

    public long timestamp;

    public Object result;

    public int resumeState;

    public final CollectionManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.forceRefreshWithTimeout(0L, this);
    }
}
