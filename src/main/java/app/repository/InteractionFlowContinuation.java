/*
 * Carries a suspended emit on an androidx.compose.foundation.interaction.f_2. invokeSuspend saves
 * the value it is resumed with, sets the sign bit of label and calls emit again with null and this
 * object.
 */
package app.repository;

/** Continuation for a collector's "emit". */
public final class InteractionFlowContinuation extends gb.c_2 {
  public Object result;
  public int label;
  public final androidx.compose.foundation.interaction.f_2 flow;

  public InteractionFlowContinuation(androidx.compose.foundation.interaction.f_2 flow, eb.e_2 continuation) {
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
