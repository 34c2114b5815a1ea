/*
 * State of a suspended JalveDorRepositoryImpl.observeSelections call, with a savedText slot this
 * class leaves unset; invokeSuspend records the resumed value, marks label and re-enters with this
 * object.
 */
package app.repository;

/** Continuation for "JalveDorRepositoryImpl.observeSelections". */
public final class SelectionRepositoryContinuationC extends gb.c_2 {
  public String savedText;
  public Object result;
  public int label;
  public final JalveDorRepositoryImpl repository;

  public SelectionRepositoryContinuationC(JalveDorRepositoryImpl jalveDorRepositoryImpl, eb.e_2 continuation) {
    super(continuation);
    this.repository = jalveDorRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.observeSelections(this);
  }
}
