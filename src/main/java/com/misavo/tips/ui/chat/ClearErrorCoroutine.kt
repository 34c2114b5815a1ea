/*
 * Waits 500 ms, then clears the view model's selected message id.
 */
package com.misavo.tips.ui.chat

import kotlinx.coroutines.delay

private class ClearErrorCoroutine(private val viewModel: ChatViewModel) {
    suspend fun run() {
    delay(500)
    viewModel.selectedMessageId.value = null
    }
}
