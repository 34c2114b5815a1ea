package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/** Reads the favorite status of [match] and logs that its cached details were viewed. */
internal class FavoriteStatusCheckCoroutine(
    private val viewModel: MatchDetailsViewModel,
    private val match: Match
) {
    suspend fun run() {
        val analyticsManager = viewModel.analyticsManager
        try {
            // Favorites are read only after awaitCollection returns.
            viewModel.collectionManager.awaitCollection()
            val manager = viewModel.favoritesStateManager
            // mutableLoading receives the favorite flag, not a loading state.
            viewModel.mutableLoading.value = manager.isFavorite(match.id)
            viewModel.mutableCount.value = manager.favoriteCount.value

            // Logged only when the favorite status was read without an exception.
            analyticsManager.logEvent(
                "match_details_viewed_from_cache",
                mapOf(
                    "match_id" to match.id,
                    "match_name" to match.match,
                    "competition" to match.competition,
                    "has_started" to match.hasStarted
                )
            )
        } catch (e: Exception) {
            // On failure the favorite flag and count keep their previous values.
            viewModel.mutableError.value = "Error checking favorite status: ${e.message}"
            analyticsManager.logError(
                "favorite_status_check_error",
                "Error checking favorite status: ${e.message}",
                "match_details"
            )
        }
    }
}
