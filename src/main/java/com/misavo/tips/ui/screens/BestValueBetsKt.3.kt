package com.misavo.tips.ui.screens

import com.misavo.tips.domain.model.Match

// Helpers that pick form strings, points lists and team names out of a match.
fun getForm(match: Match, type: String): List<String> {
    val form: List<String>? = when (type) {
        "awayatawayfirsthalfform" -> match.awayatawayfirsthalfform
        "homeathomefirsthalfform" -> match.homeathomefirsthalfform
        "homeoverallfirsthalfform" -> match.homeoverallfirsthalfform
        "awayatawayfulltimeform" -> match.awayatawayfulltimeform
        "awayoverallfirsthalfform" -> match.awayoverallfirsthalfform
        "awayatawaysecondhalfform" -> match.awayatawaysecondhalfform
        "homeathomefulltimeform" -> match.homeathomefulltimeform
        "homeathomesecondhalfform" -> match.homeathomesecondhalfform
        "homeoverallsecondhalfform" -> match.homeoverallsecondhalfform
        "awayoverallfulltimeform" -> match.awayoverallfulltimeform
        "awayoverallsecondhalfform" -> match.awayoverallsecondhalfform
        "homeoverallfulltimeform" -> match.homeoverallfulltimeform
        else -> null
    }
    // An unknown key or a null list gives five "?" entries, but an empty or shorter list is
    // returned as is, so callers can get fewer than five.
    return form?.take(5) ?: List(5) { "?" }
}

/**
 * Non-empty lists shorter than ten are returned unpadded.
 */
fun getPoints(match: Match, type: String): List<Int> {
    val points: List<Int>? = when (type) {
        "homefulltimepoints" -> match.homefulltimepoints
        "homefirsthalfpoints" -> match.homefirsthalfpoints
        "homesecondhalfpoints" -> match.homesecondhalfpoints
        "awaysecondhalfpoints" -> match.awaysecondhalfpoints
        "awayfirsthalfpoints" -> match.awayfirsthalfpoints
        "awayfulltimepoints" -> match.awayfulltimepoints
        else -> null
    }
    // Missing or empty points fall back to a fixed value chosen by the key's side
    return points?.takeIf { it.isNotEmpty() }?.take(10)
        ?: if (type.startsWith("home")) List(10){5} else if(type.startsWith("away")) List(10){3} else List(10){4}
}

fun getTeamNames(match: Match): Pair<String, String> {
    // Without the exact " vs " separator the whole string becomes the home name and the away name
    // is "Away Team"; text after a second separator is dropped.
    val teams = match.match.split(" vs ")
    val home = teams.getOrElse(0) { "Home Team" }
    val away = teams.getOrElse(1) { "Away Team" }
    return home to away
}
