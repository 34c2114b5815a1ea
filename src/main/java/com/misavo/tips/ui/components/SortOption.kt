package com.misavo.tips.ui.components

/** The field a match list is sorted by; NONE keeps the source order. Menus list these in order. */
enum class SortOption {
    NONE,
    TIME_ASCENDING,
    TIME_DESCENDING,
    HOME_TEAM,
    AWAY_TEAM,
    COUNTRY,
    LEAGUE,
    FT_ODDS,
    FT_ODDS_DIFFERENCE,
    POSITION,
    POSITION_DIFFERENCE;

    /** The option as the "Sorted by" line names it. */
    val label: String
        get() = when (this) {
            NONE -> "None"
            TIME_ASCENDING -> "Time (earliest first)"
            TIME_DESCENDING -> "Time (latest first)"
            HOME_TEAM -> "Home Team"
            AWAY_TEAM -> "Away Team"
            COUNTRY -> "Country"
            LEAGUE -> "League"
            FT_ODDS -> "Full-Time Odds"
            FT_ODDS_DIFFERENCE -> "Full-Time Odds Difference"
            POSITION -> "Position"
            POSITION_DIFFERENCE -> "Position Difference"
        }
}
