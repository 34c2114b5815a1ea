/*
 * Draws the warning that removal can't be undone, in white at 80% alpha with bodyLarge, so it
 * reads dimmer than the pure-white title in EnhancedBetHistoryCardLambda3.
 */
package com.misavo.tips.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val EnhancedBetHistoryCardLambda4: @Composable () -> Unit = {
    Text(
        text = "Are you sure you want to remove this bet slip? This action cannot be undone.",
        color = Color.White.copy(alpha = 0.8f),
        style = MaterialTheme.typography.bodyLarge
    )
}
