/*
 * Passes a Boolean through unchanged. create unboxes the argument into value, and invokeSuspend
 * returns it boxed again. create always builds an arity-2 instance, whatever arity the constructor
 * received.
 */
package com.misavo.tips.presentation.splash;

public final class ReturnBooleanFlowLambda extends gb.i_2 implements nb.e_2 {
    public boolean value;

    public ReturnBooleanFlowLambda(int arity, eb.e_2 completion2) {
        super(arity, completion2);
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        ReturnBooleanFlowLambda returnBooleanFlowLambda = new ReturnBooleanFlowLambda(2, continuation2);
        // A null argument throws NullPointerException during unboxing, and a non-Boolean argument
        // throws ClassCastException.
        returnBooleanFlowLambda.value = Boolean.valueOf(((Boolean) obj).booleanValue()).booleanValue();
        return returnBooleanFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReturnBooleanFlowLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        return Boolean.valueOf(this.value);
    }
}
