/*
 * Resumption state for AuthorizationManager.checkAuthorized: it stores the last result, sets the
 * sign bit of label while keeping its lower bits, and calls checkAuthorized again with itself.
 * savedManager holds a manager reference.
 */
package app.match.sync;

public final class IsAuthorizedContinuation extends gb.c_2 {
    public Object result;

    public final AuthorizationManager owner;

    public AuthorizationManager savedManager;

    public int label;

    public IsAuthorizedContinuation(AuthorizationManager deviceAuthorizationManager, eb.e_2 continuation) {
        super(continuation);
        this.owner = deviceAuthorizationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.checkAuthorized(this);
    }
}
