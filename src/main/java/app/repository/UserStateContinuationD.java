package app.repository;

/** Continuation for "PlacedJalvedorRepositoryImpl.deleteJalvedor". */
public final class UserStateContinuationD extends gb.c_2 {
  /**
   * Text held across a suspension of deleteJalvedor.
   */
  public String savedText;
  public Object result;
  public int label;
  public final PlacedJalvedorRepositoryImpl repository;

  public UserStateContinuationD(PlacedJalvedorRepositoryImpl placedJalvedorRepositoryImpl, eb.e_2 continuation) {
    super(continuation);
    this.repository = placedJalvedorRepositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stores the resumed value, keeps the lower bits of label, sets its sign bit and re-enters
    // deleteJalvedor.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.deleteJalvedor(null, this);
  }
}
