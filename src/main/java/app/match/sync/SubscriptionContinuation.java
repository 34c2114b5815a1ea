/*
 * Coroutine frame for BadgeCalculationManager.processRequests, with public slots for the manager,
 * a CalculationRequest and a timestamp; on resume it stores the result, flags itself and re-enters
 * processRequests.
 */
package app.match.sync;

public final class SubscriptionContinuation extends gb.c_2 {
    public BadgeCalculationManager repository;
    public CalculationRequest state;
    public long timestamp;
    public Object result;
    public int resumeState;
    public final BadgeCalculationManager outer;

    public SubscriptionContinuation(BadgeCalculationManager repo, eb.e_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        return outer.processRequests(this);
    }
}
