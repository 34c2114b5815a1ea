package com.misavo.tips.ui.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.misavo.tips.data.model.ChatMessage

// The icons of the selected message's action row (MessageActionsContent); LabeledOverlay puts the
// label under each, so the icons carry no description of their own.
private fun actionIcon(vector: ImageVector): @Composable () -> Unit = {
    Icon(vector, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White.copy(alpha = 0.85f))
}

internal val IconCancel = actionIcon(Icons.Default.Close)
internal val IconReply = actionIcon(Icons.AutoMirrored.Filled.Reply)
internal val IconReaction = actionIcon(Icons.Default.EmojiEmotions)
internal val IconCopy = actionIcon(Icons.Default.ContentCopy)
internal val IconEdit = actionIcon(Icons.Default.Edit)
internal val IconDelete = actionIcon(Icons.Default.Delete)
internal val IconClear = actionIcon(Icons.Default.DeleteSweep)

/** What Copy puts on the clipboard: the message's text. */
internal val ChatMessage.content: String get() = text
