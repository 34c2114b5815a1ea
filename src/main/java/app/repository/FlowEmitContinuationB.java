/*
 * Carries a suspended emit call on a w3.u_2; resuming stores the value in result, ORs
 * Integer.MIN_VALUE into label and re-enters emit.
 */
package app.repository;

/** Continuation for a collector's "emit". */
public final class FlowEmitContinuationB extends gb.c_2 {
    public Object result;
    public int label;
    public final w3.u_2 flow;

    public FlowEmitContinuationB(w3.u_2 flow, eb.e_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
