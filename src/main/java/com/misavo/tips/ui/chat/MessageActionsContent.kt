/*
 * Builds the action bar for selected chat messages as one evenly spaced row of labeled buttons
 * separated by faint dividers. The bar keeps no state of its own: it reads and writes the
 * MutableState holders and the view model it is given. Cancel and Delete always appear.
 * showActions switches between the single-message actions (Reply, React, Copy, and Edit when
 * canEdit) and a Clear button. Every button except Clear empties the selection after acting.
 */
package com.misavo.tips.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.data.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class `MessageActionsContent`(
    private val `$showActions`: Boolean,
    private val `$message`: ChatMessage?,
    private val `$canEdit`: Boolean,
    private val `$selectedMessage`: MutableState<Set<String>>,
    private val `$viewModel`: ChatViewModel,
    private val `$reactionTarget`: MutableState<ChatMessage?>,
    private val `$context`: Context,
    private val `$scope`: CoroutineScope,
    private val `$showEdit`: MutableState<ChatMessage?>,
    private val `$showClearDialog`: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.fillMaxWidth().then(Modifier.padding(horizontal = 4.dp, vertical = 4.dp)),
            Arrangement.SpaceEvenly,
            Alignment.CenterVertically,
        ) {
            LabeledOverlay(
                IconCancel,
                "Cancel",
                {
                    // Emptying the selection is the only effect; no message state changes.
                    `$selectedMessage`.value = emptySet()
                },
            )
            Divider(
                color = Color.White.copy(alpha = 0.15f),
                modifier = Modifier.height(24.dp),
            )
            // These actions all act on `$message`, which may be null. A null message is written
            // through as is; for example, Reply would then set replyingTo to null.
            if (`$showActions`) {
                LabeledOverlay(
                    IconReply,
                    "Reply",
                    {
                        // Reply only records the target in the view model; nothing is sent here.
                        `$viewModel`.replyingTo.value = `$message`
                        `$selectedMessage`.value = emptySet()
                    },
                )
                Divider(
                    color = Color.White.copy(alpha = 0.15f),
                    modifier = Modifier.height(24.dp),
                )
                LabeledOverlay(
                    IconReaction,
                    "React",
                    {
                        // React sends nothing itself; it only stores the target in reactionTarget.
                        `$reactionTarget`.value = `$message`
                        `$selectedMessage`.value = emptySet()
                    },
                )
                Divider(
                    color = Color.White.copy(alpha = 0.15f),
                    modifier = Modifier.height(24.dp),
                )
                LabeledOverlay(
                    IconCopy,
                    "Copy",
                    {
                        // The clipboard service is looked up on each click, before the coroutine
                        // is launched.
                        val clipboardManager =
                            `$context`.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The launched coroutine is not awaited. The selection is cleared right
                        // after launching, without waiting for the copy or the toast.
                        `$scope`.launch {
                            val clip =
                                ClipData.newPlainText(
                                    null,
                                    `$message`?.content,
                                )
                            clipboardManager.setPrimaryClip(clip)
                            android.widget.Toast.makeText(
                                `$context`,
                                "Message copied",
                                android.widget.Toast.LENGTH_SHORT,
                            ).show()
                        }
                        `$selectedMessage`.value = emptySet()
                    },
                )
                Divider(
                    color = Color.White.copy(alpha = 0.15f),
                    modifier = Modifier.height(24.dp),
                )
                // Edit needs both showActions and canEdit. Its trailing divider keeps it separated
                // from the Delete button.
                if (`$canEdit`) {
                    LabeledOverlay(
                        IconEdit,
                        "Edit",
                        {
                            `$showEdit`.value = `$message`
                            `$selectedMessage`.value = emptySet()
                        },
                    )
                    Divider(
                        color = Color.White.copy(alpha = 0.15f),
                        modifier = Modifier.height(24.dp),
                    )
                }
            }
            LabeledOverlay(
                IconDelete,
                "Delete",
                {
                    // Deletes by the current selection's local ids, not by `$message`. If the
                    // selection is already empty, nothing is deleted.
                    `$selectedMessage`.value.forEach { `$viewModel`.deleteMessage(it) }
                    `$selectedMessage`.value = emptySet()
                },
            )
            // Without the single-message actions, a divider and Clear follow Delete; with them,
            // Delete is the last button.
            if (!`$showActions`) {
                Divider(
                    color = Color.White.copy(alpha = 0.15f),
                    modifier = Modifier.height(24.dp),
                )
                LabeledOverlay(
                    IconClear,
                    "Clear",
                    {
                        // Clear only sets showClearDialog to true and, unlike the other buttons,
                        // leaves the selection as it is.
                        `$showClearDialog`.value = true
                    },
                )
            }
        }
    }
}
