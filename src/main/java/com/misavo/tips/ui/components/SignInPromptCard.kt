/*
 * Draws a sign-in prompt as a column inside a caller's Column. The column holds a title, a dimmed
 * body text, and a rounded panel with a lock icon and a sign-in message. Nothing in it is
 * clickable, so any sign-in action must come from the surrounding screen.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Card content that asks the user to sign in before locked content is shown.
 */
@Composable
internal fun ColumnScope.SignInPromptCard(title: String, body: String) {
    // The column fills the available width, and the 16dp padding surrounds the whole prompt.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = Color.White, fontWeight = FontWeight.Bold)
        // The body uses 70% opaque white so that it reads as secondary to the bold title.
        Text(body, style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.7f))
        Spacer(Modifier.height(12.dp))
        // The background is applied before the padding, so the rounded 8dp panel includes its 16dp
        // inner padding around the centered content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFF162738), shape = RoundedCornerShape(8.dp))
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The contentDescription "Locked" gives accessibility services a label for the
                // icon. The text below repeats the lock as an emoji.
                Icon(Icons.Default.Lock, contentDescription = "Locked", modifier = Modifier.size(24.dp), tint = Color.Gray)
                Spacer(Modifier.height(8.dp))
                Text(
                    "🔒 Sign in to access",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.Gray,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
