/*
 * Renders one reaction of a chat message as small padded text. The type code picks the field: 0
 * for reaction, 1 for adminReaction and any other value for agentReaction.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.model.ChatMessage

// Shows the user, admin or agent reaction of a message.
class ReactionComposable(val message: ChatMessage, val type: Int) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                // A null reaction becomes an empty string, so the Text is still laid out with its
                // padding when there is nothing to show.
                Text(
                    text = message.reaction ?: "",
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    fontSize = 14.sp
                )
            }
            1 -> {
                // Uses the same padding and 14 sp size as the other branches, so only the field
                // read differs.
                Text(
                    text = message.adminReaction ?: "",
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    fontSize = 14.sp
                )
            }
            else -> {
                // Every code outside 0 and 1, negatives included, lands here.
                Text(
                    text = message.agentReaction ?: "",
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    fontSize = 14.sp
                )
            }
        }
    }
}
