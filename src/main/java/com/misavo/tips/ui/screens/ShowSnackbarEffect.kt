/*
 * A suspending effect body that shows the pending message once when the flag is set and then
 * clears the flag.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarEffect(
    val snackbarHostState: SnackbarHostState,
    val showSnackbar: MutableState<Boolean>,
    val snackbarMessage: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showSnackbar.value) {
            snackbarHostState.showSnackbar(snackbarMessage.value, duration = SnackbarDuration.Short)
            // The flag is cleared only after showSnackbar returns, which waits until the snackbar
            // is dismissed or times out. If the coroutine is cancelled first, the flag stays true
            // and the message shows again.
            showSnackbar.value = false
        }
    }
}
