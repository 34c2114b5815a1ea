/*
 * Fetches matches through the view model's sync coordinator, asking for display counts.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

class AllEventsLoader3(
    private val viewModel: AllEventsViewModel
) {
    suspend fun run(): List<Match> {
        return viewModel.matchDataManager.matchSyncCoordinator.refreshOnIo(usesDisplayCounts = true)
    }
}
