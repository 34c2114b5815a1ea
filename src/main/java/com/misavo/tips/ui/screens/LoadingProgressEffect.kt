/*
 * Mirrors the matches loading state into the shared progress indicator, converting the
 * percent-style loadingProgress into a fraction.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.State
import com.misavo.tips.ui.components.SharedUiState
import kotlinx.coroutines.delay
import matches.state.MatchesUiState

suspend fun loadingProgressEffect(matchesState: State<MatchesUiState>) {
    val isLoading = matchesState.value.isRefreshing || matchesState.value.isBackgroundLoading
    SharedUiState.setLoading(isLoading)
    if (isLoading) {
        SharedUiState.setProgress(
            null,
            if (matchesState.value.loadingProgress > 0) {
                matchesState.value.loadingProgress / 100f
            } else {
                0.3f
            }
        )
    } else {
        SharedUiState.setProgress(null, 1f)
        SharedUiState.setLoading(false)
        delay(100L)
        SharedUiState.setLoading(false)
    }
}
