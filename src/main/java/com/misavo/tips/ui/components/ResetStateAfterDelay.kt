/*
 * Waits 300 ms and then sets the flag back to false.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState

internal suspend fun resetStateAfterDelay(state: MutableState<Boolean>) {
    kotlinx.coroutines.delay(300)
    state.value = false
}
