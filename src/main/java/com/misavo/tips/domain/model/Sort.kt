/*
 * Lists sort modes, mostly ascending/descending odds pairs; SortState defaults to NONE and resets
 * to it for custom sorts.
 */
package com.misavo.tips.domain.model

enum class Sort {
    NONE,
    HOME_ODDS_ASC,
    HOME_ODDS_DESC,
    DRAW_ODDS_ASC,
    DRAW_ODDS_DESC,
    AWAY_ODDS_ASC,
    AWAY_ODDS_DESC,
    CUSTOM_ODDS_ASC,
    CUSTOM_ODDS_DESC,
    FT_ODDS_ASC,
    FT_ODDS_DIFFERENCE_DESC
}
