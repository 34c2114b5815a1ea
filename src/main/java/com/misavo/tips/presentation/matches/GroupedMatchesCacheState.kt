package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/**
 * What the shared match cache (MatchStateHolder) publishes to the tabs: the in-play and finished
 * matches grouped by competition, every competition in order, and when each part was last built.
 * The times stay null until the cache has built that part once.
 */
data class GroupedMatchesCacheState(
    val inPlayGroups: Map<String, List<Match>> = emptyMap(),
    val finishedGroups: Map<String, List<Match>> = emptyMap(),
    val sortedCompetitions: List<String> = emptyList(),
    val lastRefreshed: Long? = null,
    val inPlayLastRefreshed: Long? = null,
    val finishedLastRefreshed: Long? = null
)
