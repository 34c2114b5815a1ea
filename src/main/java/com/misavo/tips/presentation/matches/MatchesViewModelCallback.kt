/*
 * A no-argument callback whose kind picks the action. Kind 0 copies the handler's favorites into
 * the view model and republishes the current state with a fresh copy of its items list. Kind 1 and
 * every other value hide the match details.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchesAction
import matches.state.copy

internal class MatchesViewModelCallback(
    private val viewModel: MatchesViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Sync favoriteIds local state
                viewModel.favorites = viewModel.favoritesHandler.favorites
                val current = viewModel.state.value
                viewModel.updateState { current.copy(items = current.items.toList()) }
            }
            1 -> viewModel.handleMatchAction(MatchesAction.HideMatchDetails)
            else -> viewModel.handleMatchAction(MatchesAction.HideMatchDetails)
        }
    }
}
