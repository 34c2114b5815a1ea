/*
 * Resets two static fields on LoginScreenKt, setting isLoggedIn to false and errorMessage to null,
 * then returns Unit. It captures no values, and create always builds a fresh instance with arity
 * 2.
 */
package com.misavo.tips.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionExpiryClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public SubscriptionExpiryClearer(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionExpiryClearer(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SubscriptionExpiryClearer) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An exception from the assignments is caught, and its message is passed with a tag to a
        // helper, so the block still completes normally.
        try {
            LoginScreenKt.isLoggedIn = false;
            // Runs after the flag reset, so when neither assignment throws, both fields end up
            // cleared in the same run.
            LoginScreenKt.errorMessage = null;
        } catch (Exception e) {
            org.bouncycastle.jcajce.provider.digest.a.q("Error during subscription expiry handling: ", e.getMessage(), "LoginFragment");
        }
        return Unit.INSTANCE;
    }
}
