/*
 * Fills the given space and centres a padded column of white text. The caller's modifier is
 * applied before fillMaxSize, so it can add padding or a background while the box still takes all
 * remaining space.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
 * Centred title and message for a match list with nothing to show. The Refresh button appears
 * only when the screen passes an action for it.
 */
@Composable
fun EmptyState(
    title: String,
    message: String,
    onAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            // The message is dimmed to 80% alpha so the bold title reads first.
            Text(
                message,
                color = Color.White.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            // The 16 dp spacer sits inside this check, so without an action the column ends at the
            // message with no trailing gap.
            if (onAction != null) {
                Spacer(Modifier.height(16.dp))
                // The label is always Refresh, whatever the passed action does.
                Button(onClick = onAction) { Text("Refresh") }
            }
        }
    }
}
