package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

/**
 * The data-class copy of FinishedViewState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun FinishedViewState.copy(
    finishedMatches: List<Match> = this.finishedMatches,
    matchCount: Int = this.matchCount,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    favoriteMatchIds: Set<String> = this.favoriteMatchIds,
    matchResults: Map<*, *> = this.matchResults,
    oddsStates: Map<*, *> = this.oddsStates
): FinishedViewState = FinishedViewState(
    finishedMatches, matchCount, isLoading, isRefreshing, error, favoriteMatchIds, matchResults, oddsStates
)
