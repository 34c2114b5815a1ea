/*
 * Builds the body of a connection-problem card as a ColumnScope lambda, so the caller can place it
 * inside its own card or column. From DialogState it reads only maxAttempts, currentAttempt,
 * message and showRetryButton, and it calls onRetry only when the button is pressed. The parts run
 * top to bottom: icon badge, title, an optional attempt tracker, the message with a fallback text,
 * and an optional retry button.
 */
package com.misavo.tips.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.match.sync.DialogState

/**
 * Card content of the network retry dialog: icon, title, attempt dots, message and retry button.
 */
internal fun ConnectionIssueContent(
    state: DialogState,
    onRetry: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 64 dp dark circle acts as the icon badge, with the glyph centred inside it.
        Box(
            modifier = Modifier.size(64.dp).clip(CircleShape).background(Color(0xFF2A3542)),
            contentAlignment = Alignment.Center,
        ) {
            // The glyph is written as a UTF-16 surrogate pair escape, so the two code units render
            // as one emoji character.
            Text(text = "\uD83D\uDCE1", fontSize = 28.sp)
        }
        Text(
            text = "Connection Issue",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The dots and the counter are both hidden when maxAttempts is zero or negative, so a
        // state without an attempt limit shows no tracker at all.
        if (state.maxAttempts > 0) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One dot per attempt; attempts already made are highlighted
                for (index in 0 until state.maxAttempts) {
                    // Dot index i is red when i < currentAttempt. For example, currentAttempt 2
                    // with maxAttempts 5 gives two red dots followed by three grey ones, and a
                    // currentAttempt above maxAttempts simply makes every dot red.
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (index < state.currentAttempt) Color(0xFFE53935) else Color(0xFF37474F)
                            ),
                    )
                }
            }
            // Shows the raw numbers, so this text is not clamped to the number of dots drawn above
            // it.
            Text(
                text = "Attempt ${state.currentAttempt} of ${state.maxAttempts}",
                color = Color(0xFF90A4AE),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
        // Read into a local once, so the blank check and the displayed text use the same value.
        val message = state.message
        Text(
            text = if (message.isBlank()) {
                "Unable to connect to the server. Please make sure you have an active internet connection."
            } else {
                // Only a message that is empty or whitespace-only falls back to the generic
                // connectivity text; any other message is shown exactly as given.
                message
            },
            color = Color(0xFFB0BEC5),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // Adds 4 dp on top of the column's 16 dp spacing, separating the button from the message.
        Spacer(modifier = Modifier.height(4.dp))
        // When showRetryButton is false, this content offers no way to call onRetry.
        if (state.showRetryButton) {
            Button(
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2)),
            ) {
                Text(
                    text = "🔄  Try Again",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
