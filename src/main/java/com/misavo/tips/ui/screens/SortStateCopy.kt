package com.misavo.tips.ui.screens

/**
 * The data-class copy of SortState for Kotlin callers: a new state with the named fields replaced
 * and every other field kept.
 */
fun SortState.copy(
    isSortingActive: Boolean = this.isSortingActive,
    currentSort: SortOrder = this.currentSort,
    selectedCountry: String? = this.selectedCountry,
    selectedLeague: String? = this.selectedLeague,
    selectedTimeSlot: String? = this.selectedTimeSlot,
    expandedFilter: FilterType? = this.expandedFilter,
    customSortConfig: CustomSortConfig? = this.customSortConfig,
    customSortKey: String? = this.customSortKey,
    isSortExpanded: Boolean = this.isSortExpanded,
): SortState = SortState(
    isSortingActive, currentSort, selectedCountry, selectedLeague, selectedTimeSlot, expandedFilter,
    customSortConfig, customSortKey, isSortExpanded
)
