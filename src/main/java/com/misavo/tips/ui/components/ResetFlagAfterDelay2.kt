/*
 * Waits 300 ms in the calling coroutine, then sets flag to false; if the coroutine is cancelled
 * during the delay, flag is left unchanged.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFlagAfterDelay2 (
    private val flag: MutableState<Boolean>
 ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        flag.value = false
    }
}
