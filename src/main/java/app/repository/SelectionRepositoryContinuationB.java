/*
 * State of a suspended JalveDorRepositoryImpl.clearSelections call; invokeSuspend stores the
 * resumed value, ORs the sign bit into label and calls clearSelections with this object alone.
 */
package app.repository;

/** Continuation for "JalveDorRepositoryImpl.clearSelections". */
public final class SelectionRepositoryContinuationB extends gb.c_2 {
  public Object result;
  public int label;
  public final JalveDorRepositoryImpl repository;

  public SelectionRepositoryContinuationB(JalveDorRepositoryImpl jalveDorRepositoryImpl, eb.e_2 continuation) {
    super(continuation);
    this.repository = jalveDorRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.clearSelections(this);
  }
}
