package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import matches.state.MatchesUiState

/**
 * The Previous (direction 0) and Next (direction 1) buttons of the match details header: they open
 * the match before or after this one in the matches list, in place of this one. At either end of
 * the list, or for a match the list does not hold, they do nothing.
 */
class MatchNavigationAction(
    private val matchId: String,
    private val navController: NavHostController,
    private val uiState: State<*>,
    private val direction: Int,
) : () -> Unit {
    override fun invoke() {
        val matches = (uiState.value as MatchesUiState).matches
        val index = matches.indexOfFirst { it.id == matchId }
        if (index < 0) return
        val target = matches.getOrNull(if (direction == 0) index - 1 else index + 1) ?: return
        navController.popBackStack()
        navController.navigate("matchDetails/${Uri.encode(target.id)}?useCachedMatch=true")
    }
}
