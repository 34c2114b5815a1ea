/*
 * Schedules a delayed reset of a shared pending-delete marker and clears it only if it still names
 * the same message.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearPendingAfterDelay(
    private val messageId: String,
    private val pendingDeleteIds: MutableState<String?>
) {
    /**
     * Clears [pendingDeleteIds] after a five-second delay if it still holds [messageId].
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(5_000L)
        val currentPending = pendingDeleteIds.value
        // If another message became pending during the wait, the newer value is left in place.
        if (currentPending == messageId) {
            pendingDeleteIds.value = null
        }
    }
}
