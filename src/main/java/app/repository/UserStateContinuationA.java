/*
 * State of a suspended MatchesRepository.getMatchRstsFromRoom call. savedRepository and savedText
 * are slots not set here, and invokeSuspend re-enters the method with this object as its only
 * argument.
 */
package app.repository;

/** Continuation for "MatchesRepository.getMatchRstsFromRoom". */
public final class UserStateContinuationA extends gb.c_2 {
  public MatchesRepository savedRepository;
  public String savedText;
  public Object result;
  public int label;
  public final MatchesRepository repository;

  public UserStateContinuationA(MatchesRepository matchesRepository, eb.e_2 continuation) {
    super(continuation);
    this.repository = matchesRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.getMatchRstsFromRoom(this);
  }
}
