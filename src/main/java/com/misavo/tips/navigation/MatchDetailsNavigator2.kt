package com.misavo.tips.navigation

import androidx.navigation.NavHostController

import com.misavo.tips.domain.model.Match

/** Navigates to the match details when no selection is given. */
private fun MatchDetailsNavigator2(nav: NavHostController): (Match, String, String) -> Unit =
    { match, selection, selectionName ->
        if (selection.isEmpty() && selectionName.isEmpty()) {
            // Navigates only when both selection strings are empty. Otherwise the call does
            // nothing.
            nav.navigate("matchDetails/${match.id}")
        }
    }
