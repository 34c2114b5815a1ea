/*
 * Navigates to matchDetails/ followed by the match id only when selection and selectionName are
 * both empty; otherwise the call does nothing.
 */
package com.misavo.tips.navigation

import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.Match

class MatchDetailsNavigator(
    @JvmField val navController: NavHostController,
) : (Match, String, String) -> Unit {

    override fun invoke(match: Match, selection: String, selectionName: String) {
        if (selection.isEmpty() && selectionName.isEmpty()) {
            navController.navigate("matchDetails/${match.id}")
        }
    }
}
