/*
 * Waits 300 milliseconds, then sets the given boolean state to false.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetFlagAfterDelay(state: MutableState<Boolean>) {
    delay(300)
    state.value = false
}
