/*
 * Resumption state for DebugUtils.cleanupTestData: it stores the last result, sets the sign bit of
 * label while keeping its lower bits, and calls that method again with itself.
 */
package app.match.sync;

public final class FetchContinuation extends gb.c_2 {
    public final DebugUtils owner;

    public int label;

    public Object result;

    public FetchContinuation(DebugUtils dataPurge, eb.e_2 continuation) {
        super(continuation);
        this.owner = dataPurge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.cleanupTestData(this);
    }
}
