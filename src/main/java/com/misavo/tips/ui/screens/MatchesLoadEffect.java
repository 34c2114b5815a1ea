/*
 * Coroutine block that sends ShowSortDialog to the matches view model through handleMatchAction.
 * It does this only when the refresh flag was set and the list is not limited to favourites. It
 * runs once per invocation without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.MatchesViewModel;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;
import matches.state.ShowSortDialog;

public final class MatchesLoadEffect extends gb.i_2 implements nb.e_2 {

    public final boolean isRefreshing;
    public final MatchesViewModel viewModel;
    public final State matchesState;
    /**
     * isRefreshing is fixed when the block is built, while matchesState is read only when it runs,
     * so the favourites check sees the UI state current at that moment.
     */
    public MatchesLoadEffect(boolean z, MatchesViewModel matchesViewModel, State state, eb.e_2 continuation) {
        super(2, continuation);
        this.isRefreshing = z;
        this.viewModel = matchesViewModel;
        this.matchesState = state;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new MatchesLoadEffect(this.isRefreshing, this.viewModel, this.matchesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MatchesLoadEffect loadEffect = (MatchesLoadEffect) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        loadEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        // Example: isRefreshing true with showingFavoritesOnly true sends nothing, while true with
        // false sends one ShowSortDialog.
        if (this.isRefreshing && !((MatchesUiState) this.matchesState.getValue()).showingFavoritesOnly) {
            this.viewModel.handleMatchAction(ShowSortDialog.INSTANCE);
        }
        return za.y_2.a;
    }
}
