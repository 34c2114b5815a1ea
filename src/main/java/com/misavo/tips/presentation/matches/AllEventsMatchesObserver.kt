/*
 * Reacts to each match-data snapshot by pushing cached or freshly fetched matches into the view
 * model, then enlarging the page size once loading is complete. syncMatches returns false only
 * when it skips an update to keep premium data, and onSnapshot then stops early.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllEventsMatchesObserver(
    private val viewModel: AllEventsViewModel
) {
    suspend fun onSnapshot(snapshot: AllEventsSnapshot) {
        val shouldAutoLoadIcons = syncMatches(snapshot)
        if (!shouldAutoLoadIcons) return
        if (snapshot.isLoading) return
        if (snapshot.isComplete) {
            viewModel.dispatch(MatchesStateReducer.SetPageSize100)
        }
    }

    private suspend fun syncMatches(snapshot: AllEventsSnapshot): Boolean {
        val matchDataManager = viewModel.matchDataManager
        val newMatches = matchDataManager.cachedMatches
        // An empty cache still counts as handled, so the page-size step may still run.
        if (newMatches.isEmpty()) return true

        if (!matchDataManager.matchSyncCoordinator.isSyncing.value) {
            val hasLeaguePositions = newMatches.any { it.hometeamleagueposition != null }
            // Cached matches without any league position would replace premium data when the user
            // was authorized and is still premium, so the update is skipped.
            if (viewModel.lastAuthorized && !hasLeaguePositions) {
                val premiumState = viewModel.authorizationManager.isPremium()
                if (premiumState == true) {
                    Log.w("AllEventsViewModel", "⏸ Skipping observer update — would overwrite premium state with ${newMatches.size} non-premium matches")
                    return false
                }
            }
            viewModel.updateMatches(newMatches, includeLeaguePositions = false)
            return true
        }

        // While a sync is running, matches are fetched directly instead, and an empty result falls
        // back to the cached list.
        val fetchedFromApi = withContext(Dispatchers.IO) {
            AllEventsLoader3(viewModel).run()
        }
        if (fetchedFromApi.isNotEmpty()) {
            viewModel.updateMatches(fetchedFromApi, includeLeaguePositions = true)
        } else {
            viewModel.updateMatches(newMatches, includeLeaguePositions = true)
        }
        return true
    }
}
