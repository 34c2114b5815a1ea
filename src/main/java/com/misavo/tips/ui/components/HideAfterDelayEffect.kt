/*
 * Suspends for 300 milliseconds, then sets the shared visibility state to false.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun HideAfterDelayEffect(isPillVisible: MutableState<Boolean>) {
    delay(300L) // wait 300ms before hiding
    isPillVisible.value = false
}
