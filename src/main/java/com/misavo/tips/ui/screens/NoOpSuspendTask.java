/*
 * Suspend block with no captured values. Apart from rethrowing a failed resume value, its body
 * does nothing but return Unit.
 */
package com.misavo.tips.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NoOpSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Callers choose the arity here; instances made by create always use 2, matching invoke's two
     * parameters.
     */
    public NoOpSuspendTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpSuspendTask(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance is created per call and run immediately. A first argument that is not a
        // CoroutineScope fails the cast first.
        return ((NoOpSuspendTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
