/*
 * Continuation state for BadgeCalculationManager.performCalculation, with slots typed as the
 * manager, a CalculationRequest, a Mutex and a BadgeCounts. invokeSuspend records the result, sets
 * the sign bit of label and re-enters performCalculation with null and itself.
 */
package app.match.sync;

import kotlinx.coroutines.sync.Mutex;

public final class EvaluateContinuation extends gb.c_2 {
    public int label;
    public BadgeCalculationManager L$0;
    public CalculationRequest L$1;
    public Mutex L$2;
    public BadgeCounts L$3;
    public Object result;
    public final BadgeCalculationManager this$0;

    public EvaluateContinuation(BadgeCalculationManager $receiver, eb.e_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.performCalculation(null, this);
    }
}
