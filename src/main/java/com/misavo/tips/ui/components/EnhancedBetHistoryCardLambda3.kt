/*
 * Draws the title "Remove Bet Slip" in white with the theme's titleLarge style; it has no
 * receiver, so it fits a plain composable slot.
 */
package com.misavo.tips.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val EnhancedBetHistoryCardLambda3: @Composable () -> Unit = {
    Text(
        text = "Remove Bet Slip",
        color = Color.White,
        style = MaterialTheme.typography.titleLarge
    )
}
