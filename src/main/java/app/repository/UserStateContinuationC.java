/*
 * Carries a suspended emit on a w3.u_2 collector; resuming saves the value, sets the sign bit of
 * label and calls emit again with null.
 */
package app.repository;

/** Continuation for a collector's "emit". */
public final class UserStateContinuationC extends gb.c_2 {
public Object result;
public int label;
public final w3.u_2 flow;

public UserStateContinuationC(w3.u_2 flowCollector, eb.e_2 continuation) {
super(continuation);
this.flow = flowCollector;
}

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
    }
}
