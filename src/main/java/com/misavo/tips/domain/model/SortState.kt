/*
 * Holds sort and filter state; each method returns an altered copy, so callers must keep the
 * result. Main-screen and custom sorts exclude each other, since setting one clears the other.
 */
package com.misavo.tips.domain.model

import com.misavo.tips.ui.screens.FilterType

data class SortState(
    val isSortingActive: Boolean = false,
    val currentSort: Sort = Sort.NONE,
    val selectedCountry: String? = null,
    val selectedLeague: String? = null,
    val selectedTimeSlot: String? = null,
    val expandedFilter: FilterType? = null,
    val customSortConfig: CustomSortConfig? = null
) {
    fun activateSorting() = copy(isSortingActive = true)
    
    /**
     * Leaves currentSort and customSortConfig untouched, so a later activateSorting brings back
     * the previous choice.
     */
    fun deactivateSorting() = copy(
        isSortingActive = false,
    )
    
    fun updateMainScreenSort(sort: Sort) = copy(
        isSortingActive = true,
        currentSort = sort,
        customSortConfig = null
    )
    
    fun updateCustomSort(marketType: String, selection: String) = copy(
        isSortingActive = true,
        currentSort = Sort.NONE, // Clear main screen sort when using custom sort
        customSortConfig = CustomSortConfig(marketType, selection)
    )
    
    fun selectCountry(country: String?) = copy(selectedCountry = country)
    fun selectLeague(league: String?) = copy(selectedLeague = league)
    fun selectTimeSlot(timeSlot: String?) = copy(selectedTimeSlot = timeSlot)
    
    /**
     * Passing the already expanded filter collapses it; any other replaces it, so at most one is
     * expanded.
     */
    fun toggleFilter(filterType: FilterType) = copy(
        expandedFilter = if (expandedFilter == filterType) null else filterType
    )
}
