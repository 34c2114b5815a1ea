/*
 * Handles a tap on a bet selection. If the selection's match is missing from the loaded matches,
 * it raises a flag that shows an unavailable notice. Otherwise it picks a match details tab from
 * the selection type and navigates to a details route that carries the tab and the selection.
 * Because it is a () -> Unit, it can be passed straight in as a click callback.
 */
package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import java.util.Locale
import matches.state.MatchesUiState

class JalveDorMatchNavigation(
    val jalveDorViewModel: JalveDorViewModel,
    val betSelection: BetSelection,
    val navController: NavController,
    val uiState: State<MatchesUiState>,
    val showMatchUnavailable: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Ids are compared against the current matches in uiState, so an empty list always sets
        // the flag. The early return means a missing match never triggers navigation.
        if (!uiState.value.matches.any { it.id == betSelection.matchId }) {
            showMatchUnavailable.value = true
            return
        }

        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        val lowerCase = betSelection.selectionType.lowercase(Locale.ROOT)
        // Pick the match details tab that fits the market type
        val str2 = when {
            lowerCase.contains("home") && !lowerCase.contains("away") -> "Home Performance"
            lowerCase.contains("away") && !lowerCase.contains("home") -> "Away Performance"
            lowerCase.contains("firsthalf") -> "First Half"
            lowerCase.contains("secondhalf") -> "Second Half"
            lowerCase.contains("goal") || lowerCase.contains("btts") ||
                lowerCase.contains("bothteams") || lowerCase.contains("overunder") -> "Goal Markets"
            lowerCase.contains("1x2") || lowerCase.contains("doublechance") ||
                lowerCase.contains("drawnobet") -> "Main Markets"
            lowerCase.contains("fulltime") || lowerCase.contains("correctscore") -> "Full Time"
            lowerCase.contains("winningmargin") -> "Technical Analysis"
            else -> "Summary"
        }

        // Every query value is URL-encoded so that spaces and symbols survive, e.g. "Home
        // Performance" becomes "Home%20Performance".
        val string = "matchDetails/" + betSelection.matchId +
            "?initialTab=" + Uri.encode(str2) +
            "&selection=" + Uri.encode(betSelection.selectionType) +
            "&selectionName=" + Uri.encode(betSelection.selection)

        navController.navigate(string)
    }
}
