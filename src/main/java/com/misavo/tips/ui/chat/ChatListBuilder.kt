/*
 * Fills a lazy list with the chat rows. When the message list is empty it adds one placeholder
 * item built from loadingState. Otherwise it adds one item per message. Each item's key comes from
 * the message id selector and its content type from the null selector, both through
 * IndexedItemMapper. Rows are drawn by ChatListItemRenderer in kind 0, with the view model and
 * expanded state passed through.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.currentComposer

class ChatListBuilder(
    private val messages: androidx.compose.runtime.State<List<Any?>>,
    private val loadingState: androidx.compose.runtime.State<String?>,
    private val viewModel: ChatViewModel,
    private val expandedState: androidx.compose.runtime.MutableState<Boolean>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        // The list is read once, so the count, key, type and renderer all index the same snapshot.
        val msgs = messages.value
        if (msgs.isEmpty()) {
            val placeholder = ChatPlaceholderLambda(loadingState, 0)
            lazyColumn.item(
                content = { placeholder(this, currentComposer, 0) }
            )
        } else {
            val count = msgs.size
            // Lazy lists require unique keys, so two messages with the same id would make the list
            // fail.
            val key = IndexedItemMapper(ChatMessageSelector.messageIdKey, msgs, 0)
            val type = IndexedItemMapper(ChatMessageSelector.nullKey, msgs, 1)
            val renderer = ChatListItemRenderer(msgs, viewModel, expandedState, 0)
            @Suppress("UNCHECKED_CAST")
            lazyColumn.items(
                count, key = key as (Int) -> Any, contentType = type,
                itemContent = { index -> renderer.renderItem(this, index) }
            )
        }
    }
}
