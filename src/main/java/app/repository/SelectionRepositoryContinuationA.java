/*
 * State of a suspended JalveDorRepositoryImpl.addSelection call. Here the resumed value goes to
 * value and the sign bit to state, while savedFirst, savedSecond and savedInt are not set by this
 * class.
 */
package app.repository;

/** Continuation for "JalveDorRepositoryImpl.addSelection". */
public final class SelectionRepositoryContinuationA extends gb.c_2 {
  public Object savedFirst;
  public Object savedSecond;
  public int savedInt;
  public Object value;
  public int state;
  public final JalveDorRepositoryImpl repository;

  public SelectionRepositoryContinuationA(JalveDorRepositoryImpl jalveDorRepositoryImpl, eb.e_2 continuation) {
    super(continuation);
    this.repository = jalveDorRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.state |= Integer.MIN_VALUE;
    return repository.addSelection(null, this);
  }
}
