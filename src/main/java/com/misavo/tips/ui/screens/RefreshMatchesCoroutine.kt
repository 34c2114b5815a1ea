/*
 * Starts the favorites refresh in the view model's scope and returns at once without waiting.
 * Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.FavoritesChangeHandler
import com.misavo.tips.presentation.matches.MatchFavoritesRefresher
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.launch

fun RefreshMatchesCoroutine(viewModel: MatchesViewModel) {
    val scope = viewModel.viewModelScope
    val onFavoritesChanged = FavoritesChangeHandler(viewModel, 1)
    val favoritesHandler = viewModel.favoritesHandler
    // The refresher is the coroutine body. It receives the view model's favoritesHandler and the
    // change callback built above.
    scope.launch(block = MatchFavoritesRefresher(favoritesHandler, onFavoritesChanged))
}
