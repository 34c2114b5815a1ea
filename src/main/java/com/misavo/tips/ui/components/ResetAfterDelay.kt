/*
 * A suspending function object that waits 300 milliseconds and then sets the visibility state it
 * holds to false.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetAfterDelay(
    val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(300L)
        this.visibleState.value = false
    }
}
