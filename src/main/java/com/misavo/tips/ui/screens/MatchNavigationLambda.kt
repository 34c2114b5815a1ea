/*
 * Turns a NavController into a match callback that opens the cached match details screen.
 */
package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.navigation.NavController
import com.misavo.tips.domain.model.Match

fun MatchNavigationLambda(navController: NavController) = object : Function3<Match, String, String, Unit> {
    override fun invoke(match: Match, selection: String, selectionName: String) {
        // Uri.encode keeps slashes or question marks in the id from breaking the route.
        navController.navigate("matchDetails/${Uri.encode(match.id)}" + "?useCachedMatch=true")
    }
}
