/*
 * Routes a value from the view model's streams by kind. Kinds 0 and 2 cast it to MatchesUiState
 * and apply it as state, while 1 and all other kinds cast it to MatchSource and emit it as an
 * effect. A value of the other type makes the cast throw.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchSource
import matches.state.MatchesUiState

class StateEffectConsumer(
    private val viewModel: MatchesViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> handleState(value as MatchesUiState)
            1 -> handleEffect(value as MatchSource)
            2 -> handleState(value as MatchesUiState)
            else -> handleEffect(value as MatchSource)
        }
    }

    fun handleState(newState: MatchesUiState) {
        when (kind) {
            0 -> {
                viewModel.favoritesOnly = false
                viewModel.updateState(StateUpdater(newState, 0))
            }

            else -> {
                viewModel.favoritesOnly = viewModel.favoritesHandler.loaded
                viewModel.updateState(StateUpdater(newState, 2))
            }
        }
    }

    fun handleEffect(effect: MatchSource) {
        when (kind) {
            1 -> viewModel.emit(EffectProvider(effect))
            else -> viewModel.emit(EffectProvider(effect))
        }
    }

}
