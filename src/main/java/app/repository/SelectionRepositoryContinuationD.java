/*
 * Carries a suspended JalveDorRepositoryImpl.removeSelection call. On resume it stores the value
 * in result and sets the sign bit of label, e.g. 3 becomes -2147483645, then re-enters with null
 * first.
 */
package app.repository;

/** Continuation for "JalveDorRepositoryImpl.removeSelection". */
public final class SelectionRepositoryContinuationD extends gb.c_2 {
public Object result;
public int label;
public final JalveDorRepositoryImpl repository;

public SelectionRepositoryContinuationD(JalveDorRepositoryImpl jalveDorRepositoryImpl, eb.e_2 continuation) {
super(continuation);
this.repository = jalveDorRepositoryImpl;
}

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.removeSelection(null, this);
  }
}
