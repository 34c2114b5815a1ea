/*
 * Shows an editing banner: a gold Editing label above a one-line preview of the message text, with
 * a close button on the right. The close button's click handler comes from ChatActionLambda, which
 * is given the view model, the selection state cast to an untyped state, and the action code 1.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.model.ChatMessage

@Composable
internal fun ChatMessageContent(
    message: ChatMessage,
    viewModel: ChatViewModel,
    selectedState: androidx.compose.runtime.MutableState<String?>,
) {
    Row(

            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),

            verticalAlignment =
                Alignment.CenterVertically
        )
        {

        // Weight 1 lets the text column take all the width the 32 dp close button does not use.
        Column(modifier = Modifier.weight(1f)) {

            Text(text = "Editing", color = Color(0xFFFFD700), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            // The preview keeps the first 80 characters and adds an ellipsis only when the text
            // was longer. For example, a 100-character message shows 80 characters and then the
            // ellipsis, and the single line may be cut again if it overflows.
            Text(text = message.text.take(80) + if (message.text.length > 80) "\u2026" else "", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        @Suppress("UNCHECKED_CAST") IconButton(onClick = ChatActionLambda(viewModel, selectedState as androidx.compose.runtime.MutableState<Any?>, 1), modifier = Modifier.size(32.dp)) { Icon(imageVector = Icons.Default.Close, contentDescription = "Cancel", tint = Color.White.copy(alpha = 0.7f), modifier = Modifier.size(18.dp)) }
    }
}
