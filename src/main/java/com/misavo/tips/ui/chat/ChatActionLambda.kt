/*
 * Turns a click into one of three edits on chat view-model state, chosen by mode. Mode 0 toggles a
 * flag and clears the draft when the flag goes off, and mode 1 drops the highlighted message. Any
 * other mode soft-deletes the selected messages, caches them and launches LoadChatsCoroutine with
 * their ids. invoke sends every mode to onClick, which does the real dispatch.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * What state holds depends on mode: a Boolean in mode 0, a Set<String> in modes other than 0 and
 * 1, and mode 1 resets it to a String. The casts throw if it holds another type.
 */
class ChatActionLambda(
    private val viewModel: ChatViewModel,
    private val state: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> onClick()
            1 -> onClick()
            else -> onClick()
        }
    }

    private fun onClick() {
        when (mode) {
            0 -> {
                // Because the flag is negated and then read again, the cleanup below runs only
                // when this click turns the flag from true to false.
                state.value = !(state.value as Boolean)

                if (!(state.value as Boolean)) {
                    viewModel.cleanupJob?.cancel()
                    viewModel.inputText.value = ""
                    viewModel.pendingAttachments.value = emptyList()
                }
            }

            1 -> {
                viewModel.highlightedMessage.value = null
                state.value = ""
            }

            else -> {
                // Marks the selected messages, caches the updated list and hands their ids on
                val ids = state.value as Set<String>
                if (ids.isNotEmpty()) {
                    // Outgoing ids prefer serverId and fall back to the local id, so a message
                    // with local id "a" and no serverId is sent as "a".
                    val messages = viewModel.mutableMessages.value.filter { it.id in ids }
                        .map { it.serverId ?: it.id }
                    ids.toString(); messages.toString()
                    // Matched messages stay in the list, flagged as deleted rather than removed,
                    // and the cache is saved from this updated list.
                    viewModel.mutableMessages.value = viewModel.mutableMessages.value.map { msg ->
                        if (msg.id in ids) msg.copy(deleted = true) else msg
                    }
                    viewModel.chatCacheManager.saveMessages(viewModel.mutableMessages.value)
                    viewModel.viewModelScope.launch {
                        LoadChatsCoroutine(messages, viewModel)
                    }
                }
                // The selection is cleared even when it was already empty.
                state.value = emptySet<Any>()
            }
        }
    }
}
