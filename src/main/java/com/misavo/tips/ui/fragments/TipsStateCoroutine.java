/*
 * Reads the FreeTipsUiState currently held in a Compose State: its loading flag, error, number of
 * tips and last-update text. Each field comes from a separate getValue() call, so if the state
 * changes between reads, the values can come from different snapshots. create rebuilds the
 * instance around the same State.
 */
package com.misavo.tips.ui.fragments;

import androidx.compose.runtime.State;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import app.di.fragment.FreeTipsUiState;

public final class TipsStateCoroutine extends gb.i_2 implements nb.e_2 {
    public final State $tipsState;

    public TipsStateCoroutine(State state, eb.e_2 continuation) {
        super(2, continuation);
        this.$tipsState = state;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new TipsStateCoroutine(this.$tipsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TipsStateCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        boolean zIsLoading = ((FreeTipsUiState) this.$tipsState.getValue()).isLoading;
        app.util.compat.AppUtilsKt error = ((FreeTipsUiState) this.$tipsState.getValue()).error;
        // tips must be non-null here, or size() throws NullPointerException. An empty list gives
        // 0.
        int size = ((FreeTipsUiState) this.$tipsState.getValue()).tips.size();
        String str = ((FreeTipsUiState) this.$tipsState.getValue()).lastUpdated;
        Objects.toString(error);
        return za.y_2.a;
    }
}
