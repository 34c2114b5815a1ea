/*
 * Asks a focus requester for focus after a 100 ms delay when the flag is true, and logs failures
 * instead of throwing.
 */
package com.misavo.tips.ui.components

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun RequestFocusEffect(
    requester: FocusRequester,
    state: MutableState<Boolean>
) {
    // The flag is read once, before the wait.
    if (!state.value) return
    delay(100)
    try {
        requester.requestFocus()
    } catch (e: Exception) {
        Log.w("CommonTopBar", "Failed to request focus: " + e.message)
    }
}
