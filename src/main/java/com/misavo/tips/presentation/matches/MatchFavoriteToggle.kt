/*
 * Flips the favorite state of one match through the favorites state manager and logs an analytics
 * event named from the state before the flip. Any failure is logged, shown through the error state
 * and reported as an analytics error.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import com.misavo.tips.domain.model.Match

class MatchFavoriteToggle(
    private val viewModel: MatchDetailsViewModel,
    private val match: Match
) {
    suspend operator fun invoke() {
        try {
            // Read before the toggle so the event describes the change: a value of false here
            // produces "match_favorited".
            val wasFavorite = viewModel._favorite.value
            // getOrThrow turns a failed result into an exception, routing it to the catch block so
            // that no success event is logged.
            viewModel.favoritesStateManager.toggleFavorite(match.id).getOrThrow()

            viewModel.analyticsManager.logEvent(
                if (!wasFavorite) "match_favorited" else "match_unfavorited",
                mapOf("match_id" to match.id, "match_name" to match.match)
            )
        } catch (e: Exception) {
            Log.e("MatchDetailsViewModel", "Error toggling favorite", e)
            viewModel._error.value = "Failed to update favorite status"
            viewModel.analyticsManager.logError(
                errorCode = "favorite_toggle_error",
                errorMessage = "Error toggling favorite: ${e.message}",
                screen = "match_details"
            )
        }
    }
}
