/*
 * Starts a favorites refresh for a MatchesViewModel by launching a MatchFavoritesRefresher in the
 * view model's own scope, paired with a FavoritesChangeHandler built from that view model.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.FavoritesChangeHandler
import com.misavo.tips.presentation.matches.MatchFavoritesRefresher

import kotlinx.coroutines.launch

class MatchesLoadCoroutine(private val viewModel: MatchesViewModel) {
    suspend operator fun invoke() {
        viewModel.run {
            val changeHandler = FavoritesChangeHandler(this, 1)
            // Because the work is launched rather than awaited, invoke returns before the refresh
            // runs, and cancelling viewModelScope stops the refresh.
            viewModelScope.launch(block = MatchFavoritesRefresher(favoritesHandler, changeHandler))
        }
    }
}
