package com.misavo.tips.ui.screens

import android.net.Uri

/** Routes of the main graph that screens build from values. */
sealed class Screen(val route: String) {
    /** One match's details; the id is encoded so a '/' stays inside its segment. */
    object MatchDetails : Screen("matchDetails/{matchId}") {
        fun createRoute(matchId: String): String = "matchDetails/${Uri.encode(matchId)}"
    }
}
