/*
 * Fills the in-play screen state, trying the shared grouped-matches cache first. On a miss it
 * reads the in-play count on the IO dispatcher, then groups the repository's cached matches and
 * saves the result to the shared cache before publishing the live list.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InPlayMatchesLoader(private val viewModel: InPlayViewModel) {
    suspend fun run() {
        try {
            viewModel.updateState { it.copy(isLoading = true, errorMessage = null) }

            // Try cache first — only count live matches, not all categories
            val cached = viewModel.groupedMatchesCache.groupedMatches
            // Any non-zero total counts as a hit, even with no live matches. For example,
            // allMatchesCount 12 with an empty inPlay list publishes an empty list with both
            // counts at 0.
            if (cached.inPlay.isNotEmpty() || cached.allMatchesCount > 0) {
                val stableFavIds = viewModel.favoritesStateManager.favoriteIds.value
                viewModel.updateState { it.copy(inPlay = cached.inPlay, isLoading = false, allMatchesCount = cached.inPlay.size, inPlayCount = cached.inPlay.size, favoriteIds = stableFavIds) }
                return
            }

            // Get the count first, then load full entities
            val dbCount = withContext(Dispatchers.IO) {
                viewModel.inPlayRepository.getInPlayMatchesCount()
            }
            // The database count appears early, while grouping runs; the grouped list size below
            // replaces it.
            viewModel.updateState { it.copy(inPlayCount = dbCount, allMatchesCount = 0) }

            val liveMatches = viewModel.matchesRepository.loadMatchesFromCache()
            val computed = viewModel.matchGroupingService.groupMatches(liveMatches)
            // Filling the shared cache lets the next run take the early return above.
            viewModel.groupedMatchesCache.update(computed, liveMatches)

            val stableFavIds = viewModel.favoritesStateManager.favoriteIds.value
            viewModel.updateState { it.copy(inPlay = computed.inPlay, isLoading = false, allMatchesCount = computed.inPlay.size, inPlayCount = computed.inPlay.size, favoriteIds = stableFavIds) }
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            viewModel.updateState { it.copy(isLoading = false, errorMessage = "Failed to load in-play matches: ${e.message}") }
        }
    }
}
