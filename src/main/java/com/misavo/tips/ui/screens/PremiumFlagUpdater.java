/*
 * Sets a caller-owned Boolean state to true when two static values in LoginScreenKt hold:
 * isLoggedIn is true and errorMessage is non-null. It never sets the state to false, so within
 * this code, once true it stays true. The body runs in one step.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PremiumFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the caller; this body only ever writes TRUE into it.
     */
    public final MutableState flagState;

    public PremiumFlagUpdater(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumFlagUpdater(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumFlagUpdater premiumFlagUpdater = (PremiumFlagUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        premiumFlagUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both static values are read when the body runs; if either condition fails, the state is
        // left as it was.
        if (LoginScreenKt.isLoggedIn && LoginScreenKt.errorMessage != null) {
            this.flagState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
