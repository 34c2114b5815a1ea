/*
 * Suspend lambda run for each MatchLoadingState it receives, which keeps the matches view model in
 * step with the match data manager. It first pushes any cached matches into the view state, or
 * shows the no-matches state when loading has completed with an empty cache. On completion it then
 * marks the page as loaded and fetches again when a refresh is under way or when more matches are
 * cached than shown. While still loading during a refresh, it applies a StateReducer built from
 * the loading state.
 */
package com.misavo.tips.presentation.matches;

import android.util.Log;

import java.util.Collection;
import java.util.List;

import matches.state.MatchesUiState;
import app.match.sync.MatchLoadingState;

public final class MatchesDataSyncAction extends gb.i_2 implements nb.e_2 {
    public Object dataEvent;
    public final MatchesViewModel viewModel;

    public MatchesDataSyncAction(MatchesViewModel viewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final eb.e_2 create(Object dataEvent, eb.e_2 continuation) {
        MatchesDataSyncAction matchesDataSyncAction = new MatchesDataSyncAction(viewModel, continuation);
        matchesDataSyncAction.dataEvent = dataEvent;
        return matchesDataSyncAction;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The argument must be a MatchLoadingState; create keeps it in dataEvent for invokeSuspend
        // to read.
        MatchesDataSyncAction matchesDataSyncAction = (MatchesDataSyncAction) create((MatchLoadingState) state, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        matchesDataSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        MatchLoadingState loadingState = (MatchLoadingState) this.dataEvent;
        List matches = viewModel.matchDataManager.getCachedMatches();
        // With a non-empty cache the state is always rebuilt from it. A changed collection also
        // triggers fetchMatches and then a COLLECTION_CHANGED effect, in that order.
        if (!((Collection) matches).isEmpty()) {
            matches.size();
            int progress = loadingState.loadingProgress;
            if (loadingState.collectionChanged) {
                viewModel.updateStateWithMatches(matches);
                viewModel.fetchMatches();
                viewModel.emit(() -> MatchesEffect.COLLECTION_CHANGED);
            } else {
                viewModel.updateStateWithMatches(matches);
            }
        } else if (loadingState.isComplete && matches.isEmpty()) {
            Log.w("MatchesViewModel", "MatchDataManager loading complete but no matches available");
            viewModel.updateState(MatchesStateReducer.Companion.getShowNoMatches());
        }
        // Read once, after the updates above, and used by both branches below.
        boolean isRefreshing = ((MatchesUiState) viewModel.getState().getValue()).isRefreshing;
        boolean isLoading = loadingState.isLoading;
        if (!isLoading && loadingState.isComplete) {
            viewModel.updateState(MatchesStateReducer.Companion.getSetPage100Loaded());
            if (isRefreshing) {
                viewModel.fetchMatches();
            } else {
                // Fetch again only when more matches were loaded than are currently shown.
                int shownCount = ((MatchesUiState) viewModel.getState().getValue()).items.size();
                int loadedCount = viewModel.matchDataManager.getCachedMatches().size();
                // For example, 120 cached against 100 shown fetches again; 100 against 100 does
                // not, and neither does 0 against 0.
                if (loadedCount > shownCount && loadedCount > 0) {
                    viewModel.fetchMatches();
                }
            }
        } else if (isLoading && isRefreshing) {
            // The reducer is given the current loading state and true.
            viewModel.updateState(new StateReducer(loadingState, true));
        }
        return za.y_2.a;
    }
}
