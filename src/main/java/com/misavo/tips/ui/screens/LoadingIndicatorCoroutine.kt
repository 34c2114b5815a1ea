/*
 * Works out whether either matches UI state is refreshing or loading in the background. It then
 * publishes that flag and a progress fraction to SharedUiState. When nothing is loading, it sets
 * full progress and clears the loading flag both before and after a 100 ms suspend.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.State
import com.misavo.tips.ui.components.SharedUiState
import kotlinx.coroutines.delay
import matches.state.MatchesUiState

/**
 * Updates the shared loading indicator from matches UI state.
 */
suspend fun runLoadingIndicator(
    loadingState: State<MatchesUiState>,
    progressState: State<MatchesUiState>
) {
    val isAnyLoading = loadingState.value.isRefreshing ||
        progressState.value.isRefreshing ||
        progressState.value.isBackgroundLoading
    SharedUiState.setLoading(isAnyLoading)

    if (isAnyLoading) {
        val rawProgress = progressState.value.loadingProgress
        // A percentage of 50 becomes 0.5, while zero or negative progress falls back to 0.3 so the
        // bar is never empty during loading.
        val progress = if (rawProgress > 0) rawProgress / 100f else 0.3f
        SharedUiState.setProgress(null as String?, progress)
    } else {
        SharedUiState.setProgress(null as String?, 1f)
        SharedUiState.setLoading(false)
        delay(100L)
        SharedUiState.setLoading(false)
    }
}
