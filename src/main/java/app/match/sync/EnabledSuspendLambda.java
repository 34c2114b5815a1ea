/*
 * Two-argument suspend lambda over a Boolean. invoke unboxes the argument and builds a fresh
 * instance through create, then runs invokeSuspend, which returns the stored flag without
 * suspending.
 */
package app.match.sync;

/**
 * Suspend lambda that returns the boolean it was created with.
 */
public final class EnabledSuspendLambda extends gb.i_2 implements nb.e_2 {
    public boolean enabled;

    public EnabledSuspendLambda(int arity, eb.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final eb.e_2 create(Object boolValue, eb.e_2 continuation) {
        EnabledSuspendLambda enabledLambda = new EnabledSuspendLambda(2, continuation);
        // Unboxing a null argument here throws NullPointerException.
        enabledLambda.enabled = (Boolean) boolValue;
        return enabledLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean bool = (Boolean) value;
        eb.e_2 completion = eb.e_2.of((kotlin.coroutines.Continuation) continuation);
        return ((EnabledSuspendLambda) create(Boolean.valueOf(bool), completion)).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // The primitive flag is autoboxed to Boolean on return.
        return this.enabled;
    }
}
