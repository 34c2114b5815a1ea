/*
 * Shows a short snackbar with no dismiss button, suspending until it is dismissed or times out;
 * calls wait behind any snackbar already showing.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun ShowSnackbarAction(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showSnackbar(
        message = message,
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
}
