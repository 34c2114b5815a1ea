/*
 * Draws the typing indicator row: three small white dots followed by an italic status text. Each
 * dot's opacity comes from a State<Float> supplied by the caller, so the dots pulse only if the
 * caller animates those states. The text is one of four messages, chosen by whether an image is
 * being sent and whether the sender role is "agent".
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The alphas are passed as State objects so that reading them during composition picks up each new
 * animated value.
 */
private class TypingIndicator(
    private val isSendingImage: Boolean,
    private val senderRole: String,
    private val dot1Alpha: State<Float>,
    private val dot2Alpha: State<Float>,
    private val dot3Alpha: State<Float>,
) {
    @Composable
    operator fun invoke() {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // The row reads all three values, so a change to any of them recomposes the whole row.
        // graphicsLayer multiplies each alpha with the 0.7 background alpha, so an alpha of 0.5
        // gives about 0.35 effective opacity.
        listOf(dot1Alpha.value, dot2Alpha.value, dot3Alpha.value).forEach { alpha ->
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .graphicsLayer { this.alpha = alpha }
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.7f)),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Any role other than exactly "agent" is shown as Admin. The image check comes first, so
        // an agent sending an image sees the image text rather than the typing text.
        Text(
            text = if ((isSendingImage && (senderRole == "agent"))) "Agent is sending an image..."
            else if (isSendingImage) "Admin is sending an image..."
            else if ((senderRole == "agent")) "Agent typing..."
            else "Admin typing...",
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontStyle = FontStyle.Italic,
        )
    }
    }
}
