/*
 * Suspend lambda of two arguments that takes a Boolean and hands the same Boolean back as its
 * result. invoke builds a fresh instance through create, which copies the Boolean into value, and
 * then runs invokeSuspend on it at once.
 */
package com.misavo.tips.presentation.splash;

import app.util.compat.Continuation2;
import app.coroutine.internal.SuspendLambda;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import app.ui.theme2.ThemeHelper;
import collections.unsigned.Unit;

public final class BooleanValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend returns it boxed.
     */
    public boolean value;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinessingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ThemeHelper.throwIfFailure before value is read, and
        // nothing after that point suspends, so the Boolean comes back directly.
        ThemeHelper.throwIfFailure(obj);
        return this.value;
    }

    public BooleanValueContinuation(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each call makes a new instance with arity 2 instead of reusing this one, so value is
        // never shared between runs.
        BooleanValueContinuation p1 = new BooleanValueContinuation(2, completion);
        p1.value = ((Boolean) obj).booleanValue();
        return p1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing means a null or non-Boolean first argument throws here, before any instance is
        // created.
        boolean booleanValue = (Boolean) p1;
        return ((BooleanValueContinuation)create(Boolean.valueOf(booleanValue), (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
    }


}
