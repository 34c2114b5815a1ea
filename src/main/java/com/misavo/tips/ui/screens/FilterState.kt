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
)
