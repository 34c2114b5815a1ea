package com.misavo.tips.ui.screens

import com.misavo.tips.ui.components.SortOption

/**
 * A match list's filters and sort as one remembered value; the defaults show every match in source
 * order. A null country, competition or timeRange does not filter.
 */
data class FilterState(
    val sortOption: SortOption = SortOption.NONE,
    val sortOrder: SortOrder = SortOrder.NONE,
    val country: String? = null,
    val competition: String? = null,
    val timeRange: String? = null,
    val customConfig: CustomSortConfig? = null,
    // The match list reads a team filter too; nothing sets one yet, so it stays null.
    val teamFilter: String? = null,
) {
    // The match list's names for the league and country filters.
    val leagueFilter: String? get() = competition
    val countryFilter: String? get() = country
}
