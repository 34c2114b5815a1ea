/*
 * Captures the state of a suspended PendingJalvedorChecker.hasPendingBetslips call, keeping only
 * the checker, the resumed value and the label.
 */
package app.chat2;

// Saved state of a suspended call to PendingJalvedorChecker.hasPendingBetslips.
public final class ResumableCall extends gb.c_2 {
    public final PendingJalvedorChecker checker;
    public Object result;
    public int label;

    public ResumableCall(PendingJalvedorChecker pendingJalvedorChecker, eb.e_2 continuation) {
        super(continuation);
        this.checker = pendingJalvedorChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // hasPendingBetslips takes only this object, so re-entry passes nothing else.
        return this.checker.hasPendingBetslips( this) ;
    }
}
