/*
 * When the captured forceRefresh flag is true and the current matches state is not limited to
 * favorites, this suspend block sends the ShowSortDialog action to the matches view model through
 * handleMatchAction. The flag, view model and state holder are captured at construction, and
 * create copies them into each new instance. invoke runs the body once and returns Unit without
 * suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.MatchesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;
import matches.state.ShowSortDialog;

public final class ForcedRefreshLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $forceRefresh;
    public final MatchesViewModel $viewModel;
    public final State $matchesState;

    public ForcedRefreshLoader(boolean z, MatchesViewModel matchesViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$forceRefresh = z;
        this.$viewModel = matchesViewModel;
        this.$matchesState = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MatchesViewModel matchesViewModel = this.$viewModel;
        State matchesState = this.$matchesState;
        return new ForcedRefreshLoader(this.$forceRefresh, matchesViewModel, matchesState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ForcedRefreshLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state value is read when the block runs, not when it is built, so the favorites flag
        // reflects the latest state. For example, forceRefresh true with showingFavoritesOnly true
        // dispatches nothing, and forceRefresh false never dispatches.
        if (this.$forceRefresh && !((MatchesUiState) this.$matchesState.getValue()).showingFavoritesOnly) {
            ShowSortDialog action = ShowSortDialog.INSTANCE;
            // Goes through the view model's general action handler instead of calling a method
            // directly; the action is a shared singleton.
            this.$viewModel.handleMatchAction(action);
        }
        return Unit.INSTANCE;
    }
}
