/*
 * Coroutine body that records one screen view named Phone Verification for PhoneVerificationDialog
 * through the AnalyticsManager. It does nothing when the manager is null, never suspends and
 * completes with Unit.
 */
package com.misavo.tips.ui.components;

import com.misavo.tips.common.utils.AnalyticsManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogPhoneVerificationScreenView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsManager analyticsManager;

    public LogPhoneVerificationScreenView(AnalyticsManager analyticsManager, Continuation continuation) {
        super(2, continuation);
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance holding the same manager.
        return new LogPhoneVerificationScreenView(this.analyticsManager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs it at once with Unit as the resumed value.
        return ((LogPhoneVerificationScreenView) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before anything is logged.
        ResultKt.throwOnFailure(result);
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager != null) {
            analyticsManager.logScreenView("Phone Verification", "PhoneVerificationDialog");
        }
        return Unit.INSTANCE;
    }
}
