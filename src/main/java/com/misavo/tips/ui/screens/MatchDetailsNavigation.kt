/*
 * Opens the details route for a match and is usable as a (Match, String, String) callback.
 */
package com.misavo.tips.ui.screens

import android.net.Uri

import androidx.navigation.NavController

import com.misavo.tips.domain.model.Match

/**
 * Navigates to the details screen of the given match.
 */
class MatchDetailsNavigation(
    private val navController: NavController
) : (Match, String, String) -> Unit {
    override fun invoke(match: Match, tip: String, sport: String) {
        // The match id is URI-encoded so that it fits into one path segment.
        val encodedMatchId = Uri.encode(match.id)
        navController.navigate("matchDetails/$encodedMatchId")
    }
}
