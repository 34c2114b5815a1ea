/*
 * Returns the view model repository's cached matches through loadMatchesFromCache, unchanged.
 */
package com.misavo.tips.presentation.matches

class AllEventsLoader4(
    private val viewModel: AllEventsViewModel
) {
    suspend fun load() = viewModel.matchesRepository.loadMatchesFromCache()
}
