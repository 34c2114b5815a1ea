package com.misavo.tips.navigation

import android.net.Uri

import androidx.navigation.NavHostController

import com.misavo.tips.domain.model.Match

/** Maps selection lambda to navController.navigate(matchDetails with selection params). */
private fun MatchSelectionNavigator(nav: NavHostController): (Match, String, String) -> Unit =
    { match, selection, selectionName ->
        if (selection.isEmpty() && selectionName.isEmpty()) {
            // no selection
            nav.navigate("matchDetails/${Uri.encode(match.id)}?useCachedMatch=true")
        } else {
            // selection flow
            nav.navigate(
                "matchDetails/${Uri.encode(match.id)}?selection=${Uri.encode(selection)}&selectionName=${Uri.encode(selectionName)}&useCachedMatch=true"
            )
        }
    }
