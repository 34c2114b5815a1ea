/*
 * Coroutine body that does nothing beyond rethrowing a failed resume value and returning Unit.
 */
package com.misavo.tips.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts with a null completion. create builds later instances through the arity constructor
     * below.
     */
    public NoOpEffect() {
        super(2, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoOpEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NoOpEffect effect = (NoOpEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The only work done: a failure result is rethrown, and anything else completes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
