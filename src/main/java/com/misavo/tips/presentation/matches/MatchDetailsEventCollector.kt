/*
 * Passes each event from the favorites state manager to a match details collector, in order.
 */
package com.misavo.tips.presentation.matches

internal class MatchDetailsEventCollector(private val viewModel: MatchDetailsViewModel) {
    suspend fun run() {
        viewModel.favoritesStateManager.events.collect(MatchDetailsCollector(viewModel, 0))
    }
}
