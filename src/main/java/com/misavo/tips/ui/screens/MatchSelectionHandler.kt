/*
 * Points the match details view model at a chosen match. A given Match replaces the current one
 * and restarts its detail and favourite loading, while a null match falls back to loading by
 * matchId.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.matches.FavoriteStatusCheckCoroutine
import com.misavo.tips.presentation.matches.MatchDetailsCollectCoroutine
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import kotlinx.coroutines.launch

internal fun handleMatchSelection(
    match: Match?,
    matchDetailsViewModel: MatchDetailsViewModel,
    matchId: String,
    highlightId: String,
    favorites: String
) {
    if (match != null) {
        val currentMatch = matchDetailsViewModel.currentMatch
        // Selecting the match already shown does nothing, so its running loads are left untouched.
        if (currentMatch.value?.id != match.id) {
            // Switch the details view to the new match and restart its loading
            currentMatch.value = match
            matchDetailsViewModel.isFavorite.value = false
            matchDetailsViewModel.matchDetails.value = null
            val id = match.id
            // Cancelling the old job first keeps a single details collector writing matchDetails;
            // the favourite check is not stored, so it is never cancelled here.
            matchDetailsViewModel.detailsJob?.cancel()
            matchDetailsViewModel.detailsJob = matchDetailsViewModel.viewModelScope.launch(
                block = MatchDetailsCollectCoroutine(matchDetailsViewModel, id)
            )
            matchDetailsViewModel.viewModelScope.launch(
                block = FavoriteStatusCheckCoroutine(matchDetailsViewModel, match)
            )
        }
    } else {
        matchDetailsViewModel.loadMatch(matchId)
    }
}
