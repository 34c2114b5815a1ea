/*
 * Two-argument suspend lambda over a LoadState. invoke casts the argument and create stores it in
 * a fresh instance. invokeSuspend then tests the stored state's class without suspending.
 */
package app.match.sync;

/**
 * Suspend lambda that is true unless the refresh state is running or idle.
 */
public final class ResultFilterLambda extends gb.i_2 implements nb.e_2 {
    public Object value;

    public ResultFilterLambda(int arity, eb.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        ResultFilterLambda refreshLambda = new ResultFilterLambda(2, continuation);
        refreshLambda.value = obj;
        return refreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadState refreshState = (LoadState) obj;
        eb.e_2 completion = eb.e_2.of((kotlin.coroutines.Continuation) obj2);
        return ((ResultFilterLambda) create(refreshState, completion)).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        LoadState state = (LoadState) this.value;
        // Gives false for a RunningState or Idle and true for any other state. A null value fails
        // both instanceof tests, so it also yields true.
        return !(state instanceof RunningState)
                && !(state instanceof Idle);
    }
}
