package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

internal class UpcomingCollectorCoroutine(
    private val viewModel: UpcomingViewModel,
) {
    suspend fun run() {
        // collectLatest cancels an unfinished update when newer favorites arrive.
        viewModel.favoritesStateManager.favorites.collectLatest { favorites ->
            UpcomingFavoritesUpdater(viewModel, favorites).run()
        }
    }
}
