/*
 * Navigates to the match details route with useCachedMatch=true, URI-encoding the match id so it
 * stays one path segment; e.g. "a/b" becomes "a%2Fb".
 */
package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.navigation.NavController
import com.misavo.tips.domain.model.Match

class NavigateToMatchDetails(
    val navController: NavController
) : Function3<Match, String, String, Unit> {
    override fun invoke(match: Match, selection: String, selectionName: String) {
        navController.navigate("matchDetails/${Uri.encode(match.id)}?useCachedMatch=true")
    }
}
