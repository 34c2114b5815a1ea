package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.navigation.NavController
import com.misavo.tips.domain.model.Match

/**
 * Opens the match details screen for the selected match, reusing the cached match.
 */
class MatchDetailsNavigation(
    private val navController: NavController
) : Function3<Match, String, String, Unit> {
    override fun invoke(match: Match, selection: String, selectionName: String) {
        // Uri.encode keeps slashes, question marks and ampersands in the id inside a single path
        // segment of the route.
        val route = "matchDetails/" + Uri.encode(match.id) + "?useCachedMatch=true"
        navController.navigate(route)
    }
}
