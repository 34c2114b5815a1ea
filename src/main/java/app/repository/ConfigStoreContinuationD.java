/*
 * State of a suspended FavoritesRepository.enforceFavoritesLimit call; each invokeSuspend stores
 * the value it resumes with and calls the method again, passing null and this object.
 */
package app.repository;

/** Continuation for "FavoritesRepository.enforceFavoritesLimit". */
public final class ConfigStoreContinuationD extends gb.c_2 {
  public Object result;
  public int label;
  public final FavoritesRepository store;

  public ConfigStoreContinuationD(FavoritesRepository store, eb.e_2 continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return store.enforceFavoritesLimit(null, this);
  }
}
