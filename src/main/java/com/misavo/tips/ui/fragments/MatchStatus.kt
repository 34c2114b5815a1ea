package com.misavo.tips.ui.fragments

/** A tip's result as its badge shows it: won, lost, or still waiting for the match. */
enum class MatchStatus {
    WON,
    LOST,
    PENDING
}
