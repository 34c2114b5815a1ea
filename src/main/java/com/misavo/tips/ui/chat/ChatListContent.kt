/*
 * Registers the chat messages with a LazyListScope: one item per element, keyed through
 * ChatListItemKey with ChatItemIdMapper, with a content type from z_2, and each row composed by a
 * ChatItemContent that shares this block's state holders.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.z_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.layout.ResponsiveDimensions
import gestures.GestureState

class ChatListContent(
    private val messages: List<Any>,
    private val dp: ResponsiveDimensions,
    private val vm: ChatViewModel,
    private val selectedItems: Boolean,
    private val selectedMessages: MutableState<Set<String>>,
    private val highlightedMessageId: MutableState<String?>,
    private val editingMessage: MutableState<String?>,
    private val swipeOffset: GestureState,
    private val isMenuExpanded: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val keyMapper = ChatItemIdMapper
        val listItems = messages
        val listSize = listItems.size
        val itemKey = ChatListItemKey(0, keyMapper, listItems)
        val contentType = z_2(20, listItems)
        // The selectedItems flag is passed into ChatItemContent's isConnected position, so it
        // drives the connected state of every bubble.
        val itemContent = ChatItemContent(
            listItems, dp, vm, selectedItems, selectedMessages, highlightedMessageId,
            editingMessage, swipeOffset, isMenuExpanded, showDeleteDialog
        )
        val impl = ComposableLambdaImpl(-1091073711, true, itemContent)
        // An empty messages list registers zero items.
        scope.items(listSize, itemKey, contentType, impl)
    }
}
