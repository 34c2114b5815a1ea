/*
 * Mirrors every favorites change into nextHourFlow and increments dataVersion so observers redraw.
 * Because of collectLatest, a newer set of favorites cancels the handling of the previous one.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun NextHourViewModel.collectFavorites() {
    favoritesStateManager.favoriteIds.collectLatest { favoriteIds ->
        nextHourFlow.update { state ->
            state.copy(
                favorites = favoriteIds,
                dataVersion = state.dataVersion + 1
            )
        }
    }
}
