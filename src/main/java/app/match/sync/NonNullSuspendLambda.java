/*
 * Two-argument suspend lambda. invoke casts the argument to Boolean and create stores it in a
 * fresh instance. invokeSuspend then returns whether that value is non-null, without suspending.
 */
package app.match.sync;

/**
 * Suspend lambda that reports whether its boolean argument is non-null.
 */
public final class NonNullSuspendLambda extends gb.i_2 implements nb.e_2 {
    public Object value;

    public NonNullSuspendLambda(int arity, eb.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        NonNullSuspendLambda lambda = new NonNullSuspendLambda(2, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Boolean argument fails here with ClassCastException. A null argument passes the
        // cast and later yields false.
        Boolean bool = (Boolean) obj;
        eb.e_2 completion = eb.e_2.of((kotlin.coroutines.Continuation) obj2);
        return ((NonNullSuspendLambda) create(bool, completion)).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        return ((Boolean) this.value) != null;
    }
}
