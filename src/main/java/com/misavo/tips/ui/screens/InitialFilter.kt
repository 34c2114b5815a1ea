package com.misavo.tips.ui.screens

/**
 * The filters a route opens the all-events list with; a null field leaves that filter off.
 */
data class InitialFilter(
    val country: String? = null,
    val competition: String? = null,
    val timeRange: String? = null,
) {
    /** The list's filter state with these filters set and no sort. */
    fun toFilterState(): FilterState =
        FilterState(country = country, competition = competition, timeRange = timeRange)
}
