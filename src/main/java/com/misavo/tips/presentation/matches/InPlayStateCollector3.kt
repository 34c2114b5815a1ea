/*
 * Applies each favorite-ID emission; `collectLatest` cancels an unfinished update when newer IDs
 * arrive.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

internal class InPlayStateCollector3(private val viewModel: InPlayViewModel) {
    suspend fun run() {
        viewModel.favoritesStateManager.favoriteIds.collectLatest { ids ->
            FavoriteIdsUpdateAction(viewModel).run(ids)
        }
    }
}
