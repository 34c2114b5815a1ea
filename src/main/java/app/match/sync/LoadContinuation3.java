/*
 * Continuation state for AuthMatchRepository.loadMatchesForDate. invokeSuspend stores the result,
 * sets the sign bit of label and re-enters the static loadMatchesForDate with the repository,
 * false, null and itself.
 */
package app.match.sync;

public final class LoadContinuation3 extends gb.c_2 {
    public int label;
    public AuthMatchRepository L$0;
    public Object result;
    public final AuthMatchRepository this$0;

    public LoadContinuation3(AuthMatchRepository $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AuthMatchRepository.loadMatchesForDate(this.this$0, false, null, this);
    }
}
