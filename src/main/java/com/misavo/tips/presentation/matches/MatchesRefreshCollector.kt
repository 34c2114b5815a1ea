/*
 * Watches repository match changes, giving them a handler built from the view model.
 */
package com.misavo.tips.presentation.matches

import androidx.compose.animation.h_2

internal class MatchesRefreshCollector(private val viewModel: MatchesViewModel) {
    suspend fun run() =
        viewModel.matchesRepository.observeMatchChanges(h_2(viewModel, 10))
}
