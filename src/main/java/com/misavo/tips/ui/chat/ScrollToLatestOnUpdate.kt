/*
 * Reads both flags once per invocation and, when either is set, animates to the last entry of the
 * current messages snapshot.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ScrollToLatestOnUpdate(
    private val messages: State<List<Any>>,
    private val listState: LazyListState,
    private val isTyping: State<Boolean>,
    private val isSending: State<Boolean>
) {
    /**
     * Scrolls to the newest item while either [isTyping] or [isSending] is set.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (isTyping.value || isSending.value) {
            val msgs = messages.value
            if (msgs.isNotEmpty()) {
                // The Int.MAX_VALUE offset asks to scroll past the top of the last item, so the
                // list settles as far down as it can.
                listState.animateScrollToItem(msgs.size - 1, Int.MAX_VALUE)
            }
        }
    }
}
