/*
 * Resets shared UI state before work starts: clears the completed flag, turns loading on and sets
 * progress to 0.3. Unlike the other coroutine bodies here, it captures nothing and takes its arity
 * through the constructor; create always passes 2.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.ui.components.SharedUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BadgeResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public BadgeResetEffect(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        return new BadgeResetEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BadgeResetEffect badgeResetEffect = (BadgeResetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        badgeResetEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These writes go to static members of SharedUiState, so every reader of that shared state
        // sees the reset.
        SharedUiState.completedState.setValue(Boolean.FALSE);
        SharedUiState.setLoading(true);
        // null is passed as the first argument, with 0.3f as the progress value.
        SharedUiState.setProgress(null, 0.3f);
        return Unit.INSTANCE;
    }
}
