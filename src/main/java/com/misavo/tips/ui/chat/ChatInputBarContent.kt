/*
 * Draws a chat input row with a round attach button, a text field that grows to five lines, and a
 * round send button. The field is controlled: it shows the caller's text and reports edits through
 * onValueChange, so the caller must store each accepted value and pass it back before it appears.
 * The send button's color, its icon alpha and whether it is enabled all depend on whether that
 * text holds any non-whitespace character.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.layout.ResponsiveDimensions

@Composable
internal fun ChatInputBarContent(
    onAttachClick: () -> Unit,
    text: String,
    onSendClick: () -> Unit,
    onValueChange: (String) -> Unit,
    leadingIcon: ResponsiveDimensions,
    changedBits: Int,
) {
    // Bottom alignment keeps both buttons level with the last line as the field grows taller, up
    // to five lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp,
                vertical = 8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        IconButton(
            onClick = onAttachClick,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color(0xFF37474F)),
        ) {
            Icon(
                    imageVector = Icons.Default.Add,
                contentDescription = "Attach",
                tint = Color(0xFF9E9E9E),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        // Weight 1 gives the field all the width left after the 40 dp and 46 dp buttons and the
        // two 8 dp spacers.
        Box(
            modifier = Modifier.weight(1f))
        {
            // The filter is remembered and keyed on onValueChange, so a new callback gets a new
            // wrapper. A rejected edit, such as a paste that would make 301 characters, never
            // reaches the caller, so the field keeps showing the old text. The trailing counter
            // shows the current length, for example 42/300.
            TextField(
                value = text,
                // Input longer than 300 characters is ignored
                onValueChange = remember(onValueChange) {
                    { newText: String -> if (newText.length <= 300) onValueChange(newText) }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                placeholder = {
                    Text(
                        text = "Message",
                        color = Color.White,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                trailingIcon = {
                    Text(text = "${text.length}/300")
                },
                maxLines = 5,
                shape = RoundedCornerShape(24.dp),
                colors = TextFieldDefaults.colors(

                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color(0xFF0D1B2A),
                    unfocusedContainerColor = Color(0xFF0D1B2A),
                    cursorColor = Color(0xFF1E88E5),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent

                ),
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // This uses isNotBlank, so text made only of spaces or newlines counts as empty and leaves
        // send disabled.
        val hasText =
            text.isNotBlank()
        // The active blue marks a sendable message. The grey matches the attach button's
        // background.
        val sendTint =
            if (hasText) Color(0xFF1E88E5)
            else Color(0xFF37474F)
        // While hasText is false the button is disabled, so onSendClick is not called on tap.
        IconButton(
            onClick = onSendClick,
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .background(sendTint),
            enabled = hasText,)
         {
            // The icon is dimmed to half alpha in step with the disabled state.
            Icon(
                    imageVector = Icons.Default.Send,
                contentDescription = "Send",
                tint = if (hasText) Color.White else Color.White.copy(
                    alpha = 0.5f),
                modifier = Modifier
                    .size(20.dp))
        }
    }
}
