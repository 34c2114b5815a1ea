/*
 * Logs one screen-view event for the finished-matches screen through the captured view model's
 * analytics manager, as a coroutine body that never suspends. Each call to invoke makes a new
 * instance through create, sharing the same view model. It runs that instance's invokeSuspend with
 * Unit and returns Unit.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.matches.FinishedViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FinishedScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be non-null when the body runs, or reading analyticsManager throws
     * NullPointerException.
     */
    public final FinishedViewModel viewModel;

    public FinishedScreenLogger(FinishedViewModel finishedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = finishedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishedScreenLogger(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishedScreenLogger finishedScreenLogger = (FinishedScreenLogger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finishedScreenLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Fires on every launch; launching the coroutine twice logs two events.
        this.viewModel.analyticsManager.logScreenView("Finished Matches", "FinishedScreen");
        return Unit.INSTANCE;
    }
}
