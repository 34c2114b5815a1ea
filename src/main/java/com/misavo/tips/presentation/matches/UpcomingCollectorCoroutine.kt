/*
 * Keeps the upcoming UI state's favoriteMatchIds equal to the latest favorites emission,
 * suspending for as long as that flow runs.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class UpcomingCollectorCoroutine(
    private val viewModel: UpcomingViewModel,
) {
    suspend fun run() {
        viewModel.favoritesStateManager.favoriteIds.collectLatest { favorites ->
            viewModel._uiState.update { it.copy(favoriteMatchIds = favorites) }
        }
    }
}
