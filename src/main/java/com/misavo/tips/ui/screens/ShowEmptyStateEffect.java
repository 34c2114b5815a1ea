/*
 * Coroutine body that recomputes the empty-state flag from the matches UI state each time it runs.
 * create rebinds both states to a new continuation, passing the flag state first as the
 * constructor expects, and invoke runs the body once without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import matches.state.MatchesUiState;

public final class ShowEmptyStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State matchesState;
    public final MutableState showEmptyState;

    public ShowEmptyStateEffect(MutableState showEmptyState, State matchesState, Continuation continuation) {
        super(2, continuation);
        this.matchesState = matchesState;
        this.showEmptyState = showEmptyState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowEmptyStateEffect(this.showEmptyState, this.matchesState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowEmptyStateEffect effect = (ShowEmptyStateEffect) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // True only in favorites mode with no favorite ids, and every other case writes false, so
        // the flag is overwritten on each run rather than only ever set. Example: favorites mode
        // with no ids gives true, and the same mode with one id gives false.
        this.showEmptyState.setValue(Boolean.valueOf(((MatchesUiState) this.matchesState.getValue()).isFavoritesMode && ((MatchesUiState) this.matchesState.getValue()).favoriteMatchIds.isEmpty()));
        return Unit.INSTANCE;
    }
}
