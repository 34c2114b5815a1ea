/*
 * Holds a suspended FavoritesRepository.buildMarketUpdateData call. savedRepository and savedText
 * are public slots this class never sets, and invokeSuspend re-enters the method with null and
 * itself.
 */
package app.repository;

/** Continuation for "FavoritesRepository.buildMarketUpdateData". */
public final class ConfigStoreContinuationA extends gb.c_2 {
    public FavoritesRepository savedRepository;
    public String savedText;
    public Object result;
    public int label;
    public final FavoritesRepository store;

    public ConfigStoreContinuationA(FavoritesRepository store, eb.e_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.buildMarketUpdateData(null, this);
    }
}
