/*
 * Loads matches by passing the view model's repository to loadFromRepository and returning its
 * result.
 */
package com.misavo.tips.presentation.matches

import loading.loadFromRepository

class MatchesFirstLoader(
    private val viewModel: MatchesViewModel
) {
    suspend fun load() = loadFromRepository(viewModel.matchesRepository)
}
