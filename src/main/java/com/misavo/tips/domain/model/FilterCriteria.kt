/*
 * Holds a tip list's filter and sort choices as one immutable value. Every field has a default, so
 * FilterCriteria() has null or empty filters and sorts by kickoff time in ascending order.
 */
package com.misavo.tips.domain.model

data class FilterCriteria(
    val country: String? = null,
    val competition: String? = null,
    val sortBy: SortCriteria = SortCriteria.KICKOFF_TIME,
    val dateRange: DateRange? = null,
    val marketTypes: Set<MarketType> = emptySet(),
    val oddsRange: OddsRange? = null,
    val betStatus: BetStatus? = null,
    val isLiveOnly: Boolean = false,
    val bookmakers: Set<String> = emptySet(),
    val minProbability: Double? = null,
    val sortOrder: SortOrder = SortOrder.ASCENDING
) {
    /**
     * Start and end are Long values, and either one may be null on its own.
     */
    data class DateRange(
        val start: Long? = null,
        val end: Long? = null
    )

    data class OddsRange(
        val min: Double? = null,
        val max: Double? = null
    )

    enum class BetStatus {
        ALL, OPEN, SETTLED, WON, LOST, VOID
    }

    enum class SortOrder {
        ASCENDING, DESCENDING
    }
}
