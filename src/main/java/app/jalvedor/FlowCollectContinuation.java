/*
 * Continuation used while collecting through u_2. When resumed, invokeSuspend stores the value in
 * result, sets the sign bit of label and calls collector.emit again with a null value and itself.
 */
package app.jalvedor;

import app.util.compat.e_2;
import app.coroutine.internal.c_2;
import w3.u_2;

public final class FlowCollectContinuation extends c_2 {
    public final u_2 collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(u_2 collector, e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
