/*
 * State of a suspended FavoritesRepository.clearLegacyCollectorData call. The savedRepository and
 * savedText slots are left unset here, and invokeSuspend stores the resumed value, marks label and
 * re-enters with null and itself.
 */
package app.repository;

/** Continuation for "FavoritesRepository.clearLegacyCollectorData". */
public final class ConfigStoreContinuationE extends gb.c_2 {
    public FavoritesRepository savedRepository;
    public String savedText;
    public Object result;
    public int label;
    public final FavoritesRepository store;

    public ConfigStoreContinuationE(FavoritesRepository store, eb.e_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.clearLegacyCollectorData(null, this);
    }
}
