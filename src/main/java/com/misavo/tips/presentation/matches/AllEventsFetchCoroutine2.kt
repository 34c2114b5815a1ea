package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/** Refreshes the matches through the data manager of [AllEventsViewModel]. */
internal class AllEventsFetchCoroutine2(private val viewModel: AllEventsViewModel) {
    /**
     * Makes the same refreshOnIo(true) call as UnrankedMatchesCheck and returns the list
     * unfiltered.
     */
    suspend fun run(): List<Match> = viewModel.matchDataManager.matchSyncCoordinator.refreshOnIo(true)
}
