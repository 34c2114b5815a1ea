package com.misavo.tips.domain.model

import app.match.sync.BadgeCounts

/**
 * Grouped matches by filter for display
 */
data class GroupedMatches(
    val inPlay: List<Match> = emptyList(),
    val nextHour: List<Match> = emptyList(),
    val upcoming: List<Match> = emptyList(),
    val finished: List<Match> = emptyList(),
    val allMatchesCount: Int = 0
) {
    /** Total matches in the explicit buckets. */
    val groupedCount: Int
        get() = inPlay.size + nextHour.size + upcoming.size + finished.size

    /** Per-bucket counts together with the count of all matches. */
    val badgeCounts: BadgeCounts
        get() = BadgeCounts(
            inPlay.size,
            nextHour.size,
            upcoming.size,
            finished.size,
            allMatchesCount,
        )
}
