/*
 * A two-argument suspend lambda that takes a Boolean and hands it straight back. invoke unboxes
 * the argument, builds a fresh instance through create (which stores it in value), and then runs
 * invokeSuspend on that new instance, so each call has its own copy and returns that stored flag.
 */
package com.misavo.tips.presentation.matches;

public final class BooleanPassthroughLambda extends gb.i_2 implements nb.e_2 {
    public boolean value;

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        BooleanPassthroughLambda passthroughLambda = new BooleanPassthroughLambda(2, continuation);
        // The cast unboxes the argument, so a null or non-Boolean value throws here before
        // anything is stored.
        passthroughLambda.value = (Boolean) value;
        return passthroughLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        eb.e_2 completion = eb.e_2.of((kotlin.coroutines.Continuation) continuation);
        return ((BooleanPassthroughLambda) create(Boolean.valueOf(booleanValue), completion)).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        return value;
    }

    public BooleanPassthroughLambda(int arity, eb.e_2 continuation) {
        super(arity, continuation);
    }
}
