package com.misavo.tips.ui.screens

// The archive screen reads the sort state's filters and sort under these names.

/** The country filter, null for every country. */
internal val SortState.country: String?
    get() = selectedCountry

/** The league filter, null for every league. */
internal val SortState.competition: String?
    get() = selectedLeague

/** The kickoff time range filter ("HH:MM - HH:MM"), null for any time. */
internal val SortState.timeRange: String?
    get() = selectedTimeSlot

/** The sort applied to the list; NONE keeps the loaded order. */
internal val SortState.sortOrder: SortOrder
    get() = currentSort
