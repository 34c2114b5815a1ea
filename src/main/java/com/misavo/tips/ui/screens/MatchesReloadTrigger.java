/*
 * Asks the matches view model to fetch matches again, but only when the current matches state
 * already holds at least one item. The view model and state holder are captured once, and create
 * copies them into each new instance. invoke runs the body to completion without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.MatchesViewModel;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;

public final class MatchesReloadTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchesViewModel $viewModel;
    public final State $matchesState;

    public MatchesReloadTrigger(MatchesViewModel matchesViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = matchesViewModel;
        this.$matchesState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchesReloadTrigger(this.$viewModel, this.$matchesState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((MatchesReloadTrigger) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is read.
        ResultKt.throwOnFailure(obj);
        // The items are read when the block runs. With an empty list, the block returns without
        // starting a fetch.
        if (!((Collection) ((MatchesUiState) this.$matchesState.getValue()).items).isEmpty()) {
            ((MatchesUiState) this.$matchesState.getValue()).items.size();
            // fetchMatches takes no arguments, so nothing from the current state is passed along.
            this.$viewModel.fetchMatches();
        }
        return Unit.INSTANCE;
    }
}
