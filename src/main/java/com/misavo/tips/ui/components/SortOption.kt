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
    POSITION_DIFFERENCE,
}
