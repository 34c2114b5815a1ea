/*
 * Turns each ChatEvent from the chat's event flow into a visible effect. The effect is a toast, a
 * snackbar, a scroll of the message list, a call on imagePicker, or a change to one of the Compose
 * state holders that the screen reads to show prompts, a dialog, the error banner or a status
 * text. It keeps no state of its own and only writes to holders passed in by the caller. emit
 * suspends in the scroll and snackbar branches until the animation ends or the snackbar is
 * dismissed, so later events wait their turn.
 */
package com.misavo.tips.ui.chat

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.callbacks.m_2
import kotlinx.coroutines.flow.FlowCollector

internal class ChatEventCollector(
    private val messagesState: State<List<ChatListItem>>,
    private val listState: LazyListState,
    private val context: Context,
    private val imagePicker: m_2,
    private val snackbarHostState: SnackbarHostState,
    private val showReviewPrompt: MutableState<Boolean>,
    private val showRatingPrompt: MutableState<Boolean>,
    private val isBlocked: State<Boolean>,
    private val showRatingDialog: MutableState<Boolean>,
    private val showHelpDialog: MutableState<Boolean>,
    private val statusMessage: MutableState<String?>,
    private val showErrorBanner: MutableState<Boolean>
) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        when (value) {
            is ShowError -> {
                Toast.makeText(context, value.msg, Toast.LENGTH_SHORT).show()
            }
            is ShowToast -> {
                Toast.makeText(context, value.msg, Toast.LENGTH_LONG).show()
            }
            is ChatEventClearHistory -> {
                showReviewPrompt.value = true
            }
            is ChatEventReset -> {
                showRatingPrompt.value = true
            }
            is ChatEventDismiss -> {
                imagePicker.a("image/*")
            }
            is ChatEventShowResolutionDialog -> {
                // Rating is not allowed while the user is blocked
                if (isBlocked.value) {
                    Toast.makeText(context, "You cannot rate when blocked", Toast.LENGTH_SHORT).show()
                    // return leaves emit, so showRatingDialog keeps its value and only the toast
                    // appears.
                    return
                }
                showRatingDialog.value = true
            }
            is ChatEventRetry -> {
                Toast.makeText(context, "Thank you for rating us", Toast.LENGTH_SHORT).show()
            }
            is StartEdit -> {
                statusMessage.value = value.text
            }
            is ChatEventScrollToBottom -> {
                val count = messagesState.value.size
                // An empty list would make the target index -1, so scrolling is skipped.
                if (count == 0) return
                // Int.MAX_VALUE as the offset asks for the last item scrolled as far as the list
                // allows, so its bottom edge comes into view, not just its top; with 5 messages
                // the target index is 4.
                listState.animateScrollToItem(
                    index = messagesState.value.size - 1,
                    scrollOffset = Int.MAX_VALUE,
                )
            }
            is ChatEventCapacityOrNoInternet -> {
                snackbarHostState.showSnackbar(
                    message = "No internet connection. Please check your network.",
                    duration = SnackbarDuration.Short
                )
            }
            is ChatEventBlockedDetected -> {
                // Show the in-chat error banner
                showErrorBanner.value = true
            }
        }
    }
}
