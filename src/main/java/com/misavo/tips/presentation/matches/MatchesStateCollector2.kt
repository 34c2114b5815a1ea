/*
 * Runs one shared sync action on each match-data state, dropping an unfinished run when a newer
 * state arrives.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

class MatchesStateCollector2(
    private val viewModel: MatchesViewModel
) {
    suspend fun run() {
        val action = MatchesDataSyncAction(viewModel, null)
        viewModel.matchDataManager.state.collectLatest { action.invoke(it, null) }
    }
}
