/*
 * Turns MatchSource effects from the screen into tab badge counts on BadgeReporter. A
 * BadgeCountsUpdated effect carries its own five counts, while FullBadgeCountsUpdated makes the
 * collector read the current matchCount from each tab's view model state and from allEventsState.
 * In both cases all five badges are set first and the boolean in refreshState is inverted last.
 * DismissFilters only logs a warning, and ClearFavorites or any other effect changes nothing.
 */
package com.misavo.tips.ui.screens;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.FinishedViewModel;
import com.misavo.tips.presentation.matches.FinishedViewState;
import com.misavo.tips.presentation.matches.InPlayViewModel;
import com.misavo.tips.presentation.matches.InPlayViewState;
import com.misavo.tips.presentation.matches.NextHourViewModel;
import com.misavo.tips.presentation.matches.NextHourViewState;
import com.misavo.tips.presentation.matches.UpcomingViewModel;
import com.misavo.tips.presentation.matches.UpcomingViewState;

import matches.state.BadgeCountsUpdated;
import matches.state.ClearFavorites;
import matches.state.DismissFilters;
import matches.state.FullBadgeCountsUpdated;
import matches.state.MatchSource;
import matches.state.MatchesUiState;

import kotlinx.coroutines.flow.FlowCollector;

/* Updates the tab badge counts from the screen's effects and flips the refresh toggle. */
public final class BadgeCountsCollector implements FlowCollector {
    /**
     * Each call passes a count and one of the keys allEvents, inPlay, nextHour, upcoming or
     * finished.
     */
    public final BadgeReporter badgeReporter;
    public final State allEventsState;
    public final FinishedViewModel finishedModel;
    public final InPlayViewModel inPlayModel;
    public final NextHourViewModel nextHourModel;
    /**
     * Only ever set to the negation of what MainScreenKt.readRefreshToggle reads from it, once per
     * badge update.
     */
    public final MutableState refreshState;
    public final UpcomingViewModel upcomingModel;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any object that is not a MatchSource makes this cast throw ClassCastException.
        MatchSource matchSource = (MatchSource) obj;
        if (!(matchSource instanceof ClearFavorites)) {
            if (matchSource instanceof BadgeCountsUpdated) {
                BadgeCountsUpdated badgeCountsUpdated = (BadgeCountsUpdated) matchSource;
                this.badgeReporter.setCountForTab(badgeCountsUpdated.allEventsCount, "allEvents");
                this.badgeReporter.setCountForTab(badgeCountsUpdated.inPlayCount, "inPlay");
                this.badgeReporter.setCountForTab(badgeCountsUpdated.nextHourCount, "nextHour");
                this.badgeReporter.setCountForTab(badgeCountsUpdated.upcomingCount, "upcoming");
                this.badgeReporter.setCountForTab(badgeCountsUpdated.finishedCount, "finished");
                // Comes after the five setCountForTab calls, so the toggle changes only once every
                // badge holds its new count.
                this.refreshState.setValue(!MainScreenKt.readRefreshToggle(this.refreshState));
            } else if (matchSource instanceof DismissFilters) {
                Log.w("MainScreen", "Legacy BadgeCountsUpdated effect received - ignoring in favor of FullBadgeCountsUpdated");
            } else if (matchSource instanceof FullBadgeCountsUpdated) {
                // Counts are read from the view models when this effect arrives, not taken from
                // the effect; in-play and finished expose a field named state, while next hour and
                // upcoming expose one named uiState.
                int i = ((InPlayViewState) this.inPlayModel.state.getValue()).matchCount;
                int i2 = ((NextHourViewState) this.nextHourModel.uiState.getValue()).matchCount;
                int i3 = ((UpcomingViewState) this.upcomingModel.uiState.getValue()).matchCount;
                int i4 = ((FinishedViewState) this.finishedModel.state.getValue()).matchCount;
                int i5 = ((MatchesUiState) this.allEventsState.getValue()).matchCount;
                this.badgeReporter.setCountForTab(i, "inPlay");
                this.badgeReporter.setCountForTab(i2, "nextHour");
                this.badgeReporter.setCountForTab(i3, "upcoming");
                this.badgeReporter.setCountForTab(i4, "finished");
                this.badgeReporter.setCountForTab(i5, "allEvents");
                this.refreshState.setValue(!MainScreenKt.readRefreshToggle(this.refreshState));
            }
        }
        // Every path, ignored effects included, returns za.y_2.a at once without suspending.
        return za.y_2.a;
    }

    public BadgeCountsCollector(BadgeReporter badgeReporter, InPlayViewModel inPlayViewModel, NextHourViewModel nextHourViewModel, UpcomingViewModel upcomingViewModel, FinishedViewModel finishedViewModel, MutableState mutableState, State state) {
        this.badgeReporter = badgeReporter;
        this.inPlayModel = inPlayViewModel;
        this.nextHourModel = nextHourViewModel;
        this.upcomingModel = upcomingViewModel;
        this.finishedModel = finishedViewModel;
        this.refreshState = mutableState;
        this.allEventsState = state;
    }
}
