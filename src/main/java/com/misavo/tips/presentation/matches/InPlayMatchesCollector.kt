/*
 * Merges each emission of in-play matches into inPlayFlow. On page 1 the list is replaced
 * outright, and on later pages fresh matches are merged by id. The current page and matches are
 * read from the flow before updating. Every emission increments dataVersion.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal suspend fun InPlayViewModel.collectInPlayMatches() {
    matchesRepository.getInPlayMatchesObservable()
        .collect { matchResults ->
            val newMatches = matchResults.map { it.match }
            val currentPage = inPlayFlow
                .map { it.currentPage }
                .distinctUntilChanged()
                .first()
            val currentMatches = inPlayFlow.map { it.matches }.first()

            val freshIds = newMatches.map { it.id }
            val currentIds = currentMatches.map { it.id }
            // Compares ids as sets, so order is ignored: current {1,2} and fresh {2,1} count as
            // the same.
            val isDifferent = freshIds.toSet() != currentIds.toSet() || currentMatches.isEmpty()

            inPlayFlow.update { state ->
                if (currentPage == 1) {
                    state.copy(
                        currentPage = 1,
                        matches = newMatches,
                        isLoading = if (isDifferent) state.isLoading else false,
                        dataVersion = state.dataVersion + 1
                    )
                } else {
                    // Example: state [A,B] with fresh [B',C] becomes [A,B',C]. Matches already
                    // held are replaced in place, new ones are appended, and none are removed.
                    val updatedMatches = state.matches.toMutableList().apply {
                        newMatches.forEach { fresh ->
                            val idx = indexOfFirst { it.id == fresh.id }
                            if (idx >= 0) this[idx] = fresh else add(fresh)
                        }
                    }
                    state.copy(
                        matches = updatedMatches,
                        dataVersion = state.dataVersion + 1
                    )
                }
            }
        }
}
