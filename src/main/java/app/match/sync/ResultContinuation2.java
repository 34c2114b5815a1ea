/*
 * Continuation state for BadgeCalculationManager.groupAndCount. invokeSuspend stores the result,
 * sets the sign bit of label and calls groupAndCount again with null and itself as the
 * continuation.
 */
package app.match.sync;

public final class ResultContinuation2 extends gb.c_2 {
    public int label;
    public BadgeCalculationManager L$0;
    public Object result;
    public final BadgeCalculationManager this$0;

    public ResultContinuation2(BadgeCalculationManager $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.groupAndCount(null, this);
    }
}
