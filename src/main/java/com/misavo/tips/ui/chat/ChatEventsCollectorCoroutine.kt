/*
 * Connects the view model's event stream to the screen's UI state. run builds one
 * ChatEventCollector from the holders given to this class and collects viewModel.eventsFlow with
 * it, so events are handled one at a time in arrival order. run must be called from a coroutine
 * and returns only when the flow completes, or ends by cancellation or an exception.
 */
package com.misavo.tips.ui.chat

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.callbacks.m_2

/**
 * Takes the same holders as ChatEventCollector plus the view model and hands them on unchanged, in
 * the same order.
 */
private class ChatEventsCollectorCoroutine(
    private val viewModel: ChatViewModel,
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
) {
    suspend fun run() {
        viewModel.eventsFlow.collect(
            ChatEventCollector(
                messagesState,
                listState,
                context,
                imagePicker,
                snackbarHostState,
                showReviewPrompt,
                showRatingPrompt,
                isBlocked,
                showRatingDialog,
                showHelpDialog,
                statusMessage,
                showErrorBanner
            )
        )
    }
}
