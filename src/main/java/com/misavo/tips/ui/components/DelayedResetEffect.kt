/*
 * Waits 300 milliseconds, then sets the given flag back to false.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedResetEffect(animateState: MutableState<Boolean>) {
    delay(300)
    animateState.value = false
}
