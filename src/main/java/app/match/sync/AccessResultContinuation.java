/*
 * Coroutine frame for CollectionManager.refreshCollection; on resume it saves the delivered
 * result, flags itself as resuming and calls refreshCollection again with itself as the
 * continuation.
 */
package app.match.sync;

public final class AccessResultContinuation extends gb.c_2 {
    public AccessResultContinuation(CollectionManager owner, eb.e_2 continuation) {
        super(continuation);
        this.outer = owner;
    }
    public CollectionManager owner;
    public Object result;
    public int resumeState;

    public final CollectionManager outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the resume marker.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.refreshCollection(this);
    }
}
