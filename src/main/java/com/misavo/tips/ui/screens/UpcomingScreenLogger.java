/*
 * Records one screen view through the upcoming view model's analytics manager, with the label
 * "Upcoming Matches" and the screen name "UpcomingScreen". create makes a new instance holding the
 * same view model, and invoke runs it once without suspending.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.matches.UpcomingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpcomingScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpcomingViewModel $viewModel;

    public UpcomingScreenLogger(UpcomingViewModel upcomingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = upcomingViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpcomingScreenLogger(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((UpcomingScreenLogger) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so no view is logged in that case.
        ResultKt.throwOnFailure(obj);
        // Each launch of the block logs a separate view; no earlier log is checked first.
        this.$viewModel.analyticsManager.logScreenView("Upcoming Matches", "UpcomingScreen");
        return Unit.INSTANCE;
    }
}
