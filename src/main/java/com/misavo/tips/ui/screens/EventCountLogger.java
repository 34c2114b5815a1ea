/*
 * Reports the current match count to a badge reporter under the "allEvents" tab key as a one-shot
 * coroutine body. Each run reads matchCount from the MatchesUiState held in eventsState and passes
 * it to setCountForTab. create rebuilds the body with the same reporter and state for a new
 * continuation, and invoke chains create and invokeSuspend.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import app.coroutine.internal.SuspendLambda;
import app.util.compat.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import matches.state.MatchesUiState;
import functions.Function2;
import kotlin.ResultKt;

public final class EventCountLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BadgeReporter logger;
    public final State eventsState;

    public EventCountLogger(BadgeReporter logger, State eventsState, Continuation2 cont) {
        super(2, cont);
        this.logger = logger;
        this.eventsState = eventsState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new EventCountLogger(logger, eventsState, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((EventCountLogger)create((CoroutineScope)scope, Continuation2.of((kotlin.coroutines.Continuation) cont))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state is read when the body runs, not when it is built; for example a state whose
        // matchCount is 12 at that moment leads to setCountForTab(12, "allEvents").
        int count = ((MatchesUiState)eventsState.getValue()).matchCount;
        logger.setCountForTab(count, "allEvents");
        int recount = ((MatchesUiState)eventsState.getValue()).matchCount;
        return Unit.INSTANCE;
    }
}
