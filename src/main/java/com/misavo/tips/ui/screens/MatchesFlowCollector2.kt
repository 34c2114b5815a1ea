/*
 * Collects the matches flow of MatchesViewModel with a BadgeCountsCollector built from the tab
 * counters, the four per-tab view models, the selected tab and the tab list.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel

suspend
private fun MatchesFlowCollector2(
    viewModel: MatchesViewModel,
    counters: TabCounters,
    inPlayViewModel: InPlayViewModel,
    nextHourViewModel: NextHourViewModel,
    upcomingViewModel: UpcomingViewModel,
    finishedViewModel: FinishedViewModel,
    selectedTab: MutableState<Int>,
    tabs: State<List<MatchTab>>,
) {
    // Suspends while collecting and returns only once the flow completes; cancellation or an
    // exception from the collector ends it instead.
    viewModel.matchesFlow.collect(BadgeCountsCollector(counters, inPlayViewModel, nextHourViewModel, upcomingViewModel, finishedViewModel, selectedTab, tabs))
}
