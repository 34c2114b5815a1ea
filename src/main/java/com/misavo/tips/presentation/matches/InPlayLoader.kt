/*
 * Returns the repository's cached matches; the cast throws ClassCastException unless the
 * repository is a MatchesRepository.
 */
package com.misavo.tips.presentation.matches

import app.repository.MatchesRepository

class InPlayLoader(private val viewModel: InPlayViewModel) {
    suspend fun load(): Any? = (viewModel.matchesRepository as MatchesRepository).loadMatchesFromCache()
}
