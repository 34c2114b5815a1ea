/*
 * Checks authorization first and passes the answer as isRefresh. It then runs the coordinated
 * match sync for the refresh button on the IO dispatcher.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MatchesRefreshButtonHandler(
    private val viewModel: MatchesViewModel
) {
    suspend fun refresh() {
        val isAuthorized = viewModel.authorizationManager.checkAuthorized()
        val result =
            withContext(Dispatchers.IO) {
                viewModel.matchDataManager.syncMatchesCoordinated(
                    trigger = "RefreshButton-CollectionChanged",
                    isRefresh = isAuthorized
                )
            }

        result.matchesCount
    }
}
