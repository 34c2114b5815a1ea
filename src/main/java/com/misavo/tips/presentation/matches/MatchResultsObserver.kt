/*
 * Collects match data from the repository and passes each value to updateMatchesState. Any
 * MatchesRepository takes the matchesWithOdds branch, debounced by 300 ms. The other branch pairs
 * result and odds streams. Collection lasts until cancelled; other errors are logged and end it.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import repository.MatchesRepository

/**
 * Observe match results + odds states and pass them on to the matches state.
 */
internal suspend fun MatchesViewModel.observeMatchResults() {
    try {
        val matchRepo = matchesRepository
        if (matchRepo is MatchesRepository) {
            matchRepo.matchesWithOdds()
                .debounce(300)
                .collect { updateMatchesState(it) }
        } else {
            (matchesRepository as MatchesRepository).observeMatchResults()
                .debounce(300)
                .combine((matchesRepository as MatchesRepository).observeOddsStates().debounce(300)) { results, odds ->
                    results to odds
                }
                .debounce(300)
                .collect { updateMatchesState(it) }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the scope can stop collection.
        if (e is kotlinx.coroutines.CancellationException) throw e
        Log.e("MatchesViewModel", "Error observing match results / odds states", e)
    }
}
