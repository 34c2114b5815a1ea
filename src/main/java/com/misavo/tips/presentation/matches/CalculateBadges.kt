/*
 * Finds a non-empty match list for badge counting by trying the match data manager's cache, then a
 * repository collection load on the IO dispatcher, then the view model's current state items. The
 * first non-empty list goes to the badge calculation manager. If all three are empty, matches read
 * from Room are handed to the match data manager instead.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calculate badge counts
 */
class CalculateBadges(
    private val viewModel: MatchesViewModel,
    private val sourceTag: String,
    private val forceRefresh: Boolean
) {

    suspend fun invoke() {
        // Request badge calculation through BadgeCalculationManager with fallback sources
        try {
            // Try to get matches from multiple sources in order of preference:

            // 1. From MatchDataManager cache
            var matches = viewModel.matchDataManager.cachedMatches
            var source = "none"

            if (matches.isNotEmpty()) {
                source = "MatchDataManager"
            } else {
                // 2. From Repository cache
                matches = withContext(Dispatchers.IO) { LoadCollectionCoroutine(viewModel).run() }
                if (matches.isNotEmpty()) {
                    source = "Repository Cache"
                } else {
                    // 3. From ViewModel state (fallback)
                    matches = viewModel.state.value.items
                    if (matches.isNotEmpty()) {
                        source = "ViewModel State"
                    }
                }
            }

            if (matches.isNotEmpty()) {
                // The tag joins caller and source, e.g. sourceTag "resume" with a repository hit
                // gives "resume-Repository Cache"; forceRefresh passes through as
                // forceCalculation.
                viewModel.badgeCalculationManager.requestCalculation("$sourceTag-$source", matches, forceCalculation = forceRefresh)
            } else {
                Log.w("MatchesViewModel", "❌ No matches available for badge calculation from $sourceTag - trying Room fallback")

                // Emergency fallback: try Room directly
                try {
                    val roomMatches = withContext(Dispatchers.IO) { RoomMatchesLoader(viewModel).invoke() }
                    if (roomMatches.isNotEmpty()) {
                        // Update the MatchDataManager with Room matches
                        viewModel.matchDataManager.updateMatches("BadgeCalcRoomFallback", roomMatches)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("MatchesViewModel", "Room fallback for badge calculation failed", e)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops; other failures are only
            // logged and the method returns normally.
            throw e
        } catch (e: Exception) {
            Log.e("MatchesViewModel", "Error requesting badge calculation from $sourceTag: ${e.message}")
        }
    }
}
