/*
 * Renders one row of a lazy chat list by casting the entry at the given index of ctx to ChatEntry
 * and dispatching on its type. A ChatListItem becomes a ChatMessageBubble, fed with selection and
 * highlight flags read from the shared MutableState holders and with remembered callbacks. A
 * DateSeparator becomes DividerWithLabel and a Banner becomes AdMessageCard. Each branch sits in
 * its own replace group, so a position that changes entry type gets its slots replaced rather than
 * reused. The caller owns the state holders and every row shares them, so a selection or edit made
 * in one row reaches all the others.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.n_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.layout.ResponsiveDimensions
import app.match.sync.UiHelpers
import gestures.GestureState
import helpers.ComposeHelpers

class ChatItemContent(
    private val ctx: List<Any>,
    private val dp: ResponsiveDimensions,
    private val vm: ChatViewModel,
    private val isConnected: Boolean,
    private val selectedItems: MutableState<Set<String>>,
    private val highlightedMessageId: MutableState<String?>,
    private val editingMessage: MutableState<String?>,
    private val swipeOffset: GestureState,
    private val isMenuExpanded: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags: Int
        // When the caller's changed bits don't already record whether scope changed, the composer
        // is asked and the answer is merged into flags.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        // The same applies to index: an unknown change state is resolved by the composer, so the
        // skip test below sees both arguments.
        if ((changed and 48) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // When neither argument is reported as changed and the composer allows skipping, the row's
        // previous output is kept as it is.
        if ((flags and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every element of ctx must be a ChatEntry; any other value makes this cast throw.
            val item = ctx[index] as ChatEntry
            val itemFlags = flags and 112 or (flags and 14)

            composer.startReplaceGroup(1245052461)
            if (item is ChatListItem) {
                composer.startReplaceGroup(1245157829)
                val selected = selectedItems.value.contains(item.message.id)

                val highlightedId = highlightedMessageId.value
                val highlighted = if (highlightedId != null) {
                    val message = item.message
                    // A message is highlighted when the id matches either its local id or its
                    // serverId; a null highlightedId highlights nothing.
                    highlightedId == message.id || highlightedId == message.serverId
                } else false

                composer.startReplaceGroup(-514010213)
                val connectedChanged = composer.changed(isConnected)
                // onSelect is rebuilt only when the item or isConnected changed; otherwise the
                // stored lambda is reused, which keeps its identity stable for the bubble.
                val invalid = (((itemFlags and 896) xor 384) > 256 && composer.changed(item) ||
                    (itemFlags and 384) == 256) or connectedChanged
                var rememberedSelect = composer.rememberedValue()
                if (invalid || rememberedSelect === Composer.Empty) {
                    rememberedSelect = o0_2(isConnected, item, selectedItems, 5)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function0<*>
                composer.endReplaceGroup()

                composer.startReplaceGroup(-514000067)
                val rememberedFirst = composer.rememberedValue()
                // These three callbacks are created on first composition only and are never
                // invalidated, since they are built from the selectedItems and editingMessage
                // holders alone.
                val selectionCallback = (if (rememberedFirst === Composer.Empty) {
                    ComposeHelpers.rememberStateLambda(selectedItems, 7, composer)
                } else {
                    rememberedFirst
                }) as Function1<*, *>
                val rememberedSecond = UiHelpers.nextRememberedValue(composer, false, -513989030)
                val selectionCallback2 = (if (rememberedSecond === Composer.Empty) {
                    ComposeHelpers.rememberStateLambda(selectedItems, 8, composer)
                } else {
                    rememberedSecond
                }) as Function1<*, *>
                var rememberedEdit = UiHelpers.nextRememberedValue(composer, false, -513983049)
                if (rememberedEdit === Composer.Empty) {
                    rememberedEdit = n_2(editingMessage, 9)
                    composer.updateRememberedValue(rememberedEdit)
                }
                val editingCallback = rememberedEdit as Function1<*, *>
                composer.endReplaceGroup()

                ChatScreenKt.ChatMessageBubble(
                    item,
                    dp,
                    vm,
                    onSelect,
                    selected,
                    isConnected,
                    selectionCallback,
                    selectionCallback2,
                    editingCallback,
                    ChatItemCallback(swipeOffset, isMenuExpanded, showDeleteDialog, 1),
                    highlighted,
                    composer,
                    114819584,
                    0,
                    0
                )
                composer.endReplaceGroup()
            } else if (item is DateSeparator) {
                composer.startReplaceGroup(-513959175)
                ChatScreenKt.DividerWithLabel(0, composer, item.label)
                composer.endReplaceGroup()
            } else if (item is Banner) {
                composer.startReplaceGroup(-513956041)
                ChatScreenKt.AdMessageCard(item.message, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Other entry types render nothing but still open and close a group, which keeps
                // the group structure uniform.
                composer.startReplaceGroup(1247290629)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
    }
}
