/*
 * Hides the overlay after 30 seconds if it is still showing, and does nothing if it was already
 * hidden when called.
 */
package com.misavo.tips.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun UnlockOverlayTimeout(overlayVisible: MutableState<Boolean>) {
    if (overlayVisible.value) {
        delay(30_000) // 30 seconds
        if (overlayVisible.value) {
            overlayVisible.value = false
            Log.w("AllEventsScreen", "⚠️ Unlock overlay dismissed by safety timeout (30s)")
        }
    }
}
