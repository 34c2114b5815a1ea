/*
 * Coroutine body that recomputes a Compose boolean state from the current MatchesUiState each time
 * it runs. It writes the result every time, so the flag goes back to false as soon as favorites
 * mode turns off or a favorite id appears. The constructor takes the target state first and the
 * source state second, and create keeps that order.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import matches.state.MatchesUiState;

// Marks the state empty when favorites mode is on and no favorites are stored.
public final class EmptyStateUpdater extends gb.i_2 implements nb.e_2 {
    public final State $state;
    public final MutableState $isEmpty;

    public EmptyStateUpdater(MutableState mutableState, State state, eb.e_2 continuation) {
        super(2, continuation);
        this.$isEmpty = mutableState;
        this.$state = state;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new EmptyStateUpdater(this.$isEmpty, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EmptyStateUpdater) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        MutableState mutableState = this.$isEmpty;
        State state = this.$state;
        // Example: favorites mode on with favoriteMatchIds empty gives true; mode on with two ids
        // gives false; mode off gives false whatever the ids.
        mutableState.setValue(Boolean.valueOf(((MatchesUiState) state.getValue()).isFavoritesMode && ((MatchesUiState) state.getValue()).favoriteMatchIds.isEmpty()));
        return za.y_2.a;
    }
}
