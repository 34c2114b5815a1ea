/*
 * Carries a suspended BookingCodeRepository.loadMatchData call. savedRepository and savedText are
 * not set in this class, and invokeSuspend records the resumed value and re-enters loadMatchData
 * with this object.
 */
package app.repository;

/** Continuation for "BookingCodeRepository.loadMatchData". */
public final class ConfigLoadContinuation extends gb.c_2 {
    public BookingCodeRepository savedRepository;
    public String savedText;
    public Object result;
    public int label;
    public final BookingCodeRepository configRepository;

    public ConfigLoadContinuation(BookingCodeRepository configRepository, eb.e_2 continuation) {
        super(continuation);
        this.configRepository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return configRepository.loadMatchData(null, this);
    }
}
