/*
 * Turns each new match list into in-play screen state. It groups the list, stores the grouping in
 * the shared cache, publishes the in-play matches with the current favorite ids, and then requests
 * a badge calculation for the whole list.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/**
 * Updates StateFlow when Room data changes, grouping the matches first.
 * Accesses InPlayViewModel internals via [viewModel].
 */
internal class InPlayMatchesUpdater(
    private val viewModel: InPlayViewModel
) {
    suspend fun update(matches: List<Match>) {
        // An empty list leaves the state, cache and badges unchanged, so it also never clears
        // isLoading.
        if (matches.isEmpty()) {
            return
        }

        val grouped = viewModel.matchGroupingService.groupMatches(matches)

        viewModel.groupedMatchesCache.updateMatches(grouped, matches)

        val favoriteIds = viewModel.favoritesStateManager.favoriteIds.value

        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(
                isLoading = false,
                matchCount = grouped.inPlay.size,
                inPlayMatches = grouped.inPlay,
                favoriteMatchIds = favoriteIds
            )

        grouped.inPlay.size
        grouped.finished.size

        viewModel.badgeCalculationManager.requestCalculation("RealTime-StatusChange", matches, false, false)
    }
}
