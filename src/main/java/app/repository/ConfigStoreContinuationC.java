/*
 * Holds a suspended FavoritesRepository.getFavoritesOnce call. invokeSuspend keeps the resumed
 * value and ORs the sign bit into label, so 1 becomes -2147483647, then re-enters with null first.
 */
package app.repository;

/** Continuation for "FavoritesRepository.getFavoritesOnce". */
public final class ConfigStoreContinuationC extends gb.c_2 {
    public Object result;
    public int label;
    public final FavoritesRepository store;

    public ConfigStoreContinuationC(FavoritesRepository store, eb.e_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.getFavoritesOnce(null, this);
    }
}
