/*
 * Returns whatever the repository's cache load for matches gives, for use from suspending code.
 */
package com.misavo.tips.presentation.matches

internal class LoadCollectionCoroutine(private val viewModel: MatchesViewModel) {
    suspend fun run() = viewModel.matchesRepository.loadMatchesFromCache()
}
