/*
 * Holds a suspended FavoritesRepository.applyMarketSelective call, whose only argument is this
 * object; invokeSuspend saves the resumed value in result before calling it again.
 */
package app.repository;

/** Continuation for "FavoritesRepository.applyMarketSelective". */
public final class ConfigStoreContinuationB extends gb.c_2 {
  public Object result;
  public int label;
  public final FavoritesRepository store;

  public ConfigStoreContinuationB(FavoritesRepository store, eb.e_2 continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return store.applyMarketSelective(this);
  }
}
