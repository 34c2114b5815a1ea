/*
 * Wraps a favorite-status check as a suspend function that takes a CoroutineScope, so it can be
 * passed straight to a coroutine builder. The favorite flag and count are copied into the view
 * model's state, and a cache-view event is logged. Any failure other than cancellation is written
 * to `_error` and logged as an error.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Reads the favorite status of [match] and logs that its cached details were viewed. */
internal class FavoriteStatusCheckCoroutine(
    private val viewModel: MatchDetailsViewModel,
    private val match: Match
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the work lives in `run`.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val analyticsManager = viewModel.analyticsManager
        try {
            // The favorite reads below happen only after this call returns.
            viewModel.collectionManager.awaitCollection()
            val manager = viewModel.favoritesStateManager
            // _favorite receives the favorite flag.
            viewModel._favorite.value = manager.isFavorite(match.id)
            // This is a one-time snapshot of the count, so later changes are not pushed here.
            viewModel._count.value = manager.favoriteCount.value

            analyticsManager.logEvent(
                "match_details_viewed_from_cache",
                mapOf(
                    "match_id" to match.id,
                    "match_name" to match.match,
                    "competition" to match.competition,
                    "has_started" to match.hasStarted
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is also an `Exception`, so this catch must come first to keep it from
            // being reported as an error.
            throw e
        } catch (e: Exception) {
            viewModel._error.value = "Error checking favorite status: ${e.message}"
            analyticsManager.logError(
                "favorite_status_check_error",
                "Error checking favorite status: ${e.message}",
                "match_details"
            )
        }
    }
}
