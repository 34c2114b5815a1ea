/*
 * State of a suspended MatchesRepository.loadMatchesAndAffiliatesFromSource call. The resumed
 * value goes to value, label gains its sign bit, and the method is re-entered with null and this
 * object.
 */
package app.repository;

/** Continuation for "MatchesRepository.loadMatchesAndAffiliatesFromSource". */
public final class UserStateContinuationB extends gb.c_2 {
  public Object savedFirst;
  public Object savedSecond;
  public Object value;
  public int label;
  public final MatchesRepository repository;

  public UserStateContinuationB(MatchesRepository matchesRepository, eb.e_2 continuation) {
    super(continuation);
    this.repository = matchesRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.loadMatchesAndAffiliatesFromSource(null, this);
  }
}
