/*
 * Coroutine body that reads three Compose states when it runs and may stop a match sync that is
 * under way. It goes on only while the screen is marked visible and the current MatchesUiState
 * holds items. It then scans those items for the first match whose market list is empty. When it
 * finds one, it acts only if the tab is selected and the coordinator reports both refreshing and
 * loading; it then sets the refreshing and loading flows to false.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.matches.AllEventsViewModel;

import app.match.sync.MatchDataManager;
import app.match.sync.MatchSyncCoordinator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import matches.state.MatchesUiState;

import java.util.Collection;
import java.util.Iterator;

// When some listed match has no markets and the tab is selected, clears both sync flags if both are set.
public final class AllEventsBackgroundLoad extends gb.i_2 implements nb.e_2 {
    public final AllEventsViewModel viewModel;
    public final State isVisible;
    public final State events;
    public final State isSelected;

    public AllEventsBackgroundLoad(AllEventsViewModel viewModel, State isVisible, State events, State isSelected, eb.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.events = events;
        this.isSelected = isSelected;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new AllEventsBackgroundLoad(this.viewModel, this.isVisible, this.events, this.isSelected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllEventsBackgroundLoad) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Both conditions must hold: a hidden screen or an empty items list ends the run with no
        // change.
        if (((Boolean) this.isVisible.getValue()).booleanValue() && !((Collection) ((MatchesUiState) this.events.getValue()).items).isEmpty()) {
            Iterable iterable = (Iterable) ((MatchesUiState) this.events.getValue()).items;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // The first match with no markets ends the scan whether or not a reset
                    // follows, so a run resets at most once; for items A (2 markets), B (0), C
                    // (0), the loop stops at B.
                    if (((Match) it.next()).getMarkets().isEmpty()) {
                        if (((Boolean) this.isSelected.getValue()).booleanValue()) {
                            MatchDataManager matchDataManager = this.viewModel.matchDataManager;
                            // The refreshing check reads the coordinator's refreshing field, while
                            // the reset writes refreshingFlow; loadingFlow is both read and
                            // written.
                            if (((Boolean) matchDataManager.matchSyncCoordinator.refreshing.getValue()).booleanValue()) {
                                MatchSyncCoordinator coordinator = matchDataManager.matchSyncCoordinator;
                                MutableStateFlow loadingFlow = coordinator.loadingFlow;
                                if (((Boolean) loadingFlow.getValue()).booleanValue()) {
                                    coordinator.refreshingFlow.setValue(Boolean.FALSE);
                                    loadingFlow.setValue(Boolean.FALSE);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        return za.y_2.a;
    }
}
