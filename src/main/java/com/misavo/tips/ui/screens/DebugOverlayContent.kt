/*
 * Wraps the debug panel in an AnimatedVisibility that scales and fades in and out, handing the
 * panel the shared debugState. The visibility condition is re-read from uiState on every
 * recomposition, so turning favourites off or emptying the favourite list plays the exit
 * animation.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.debug.DebugPanelContent
import matches.state.MatchesUiState

/**
 * Shows the debug panel while favourites are active and at least one favourite match exists.
 * The variants differ only in which debug panel content is shown.
 */
class DebugOverlayContent(
    val uiState: State<MatchesUiState>,
    val debugState: MutableState<Boolean>,
    val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Variant 0 passes 3 to the panel; every other value, including negatives, takes the else
        // branch and passes 4.
        when (variant) {
            0 -> {
                AnimatedVisibility(
                    visible = uiState.value.showFavoritesOnly &&
                            uiState.value.favoriteMatchIds.isNotEmpty(),
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                ) {
                    // The receiver here is the AnimatedVisibilityScope, forwarded as `this` to the
                    // panel's invoke.
                    DebugPanelContent(debugState, 3)(this)
                }
            }
            else -> {
                AnimatedVisibility(
                    visible = uiState.value.showFavoritesOnly &&
                            uiState.value.favoriteMatchIds.isNotEmpty(),
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                ) {
                    DebugPanelContent(debugState, 4)(this)
                }
            }
        }
    }
}
