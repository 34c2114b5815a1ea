/*
 * Provides a fixed row lambda that shows a bold BOOKING CODE label in the theme's titleMedium
 * style.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Button content with the "BOOKING CODE" label. */
internal object ComposableSingletonsJalveDorScreenKt4 {
    /**
     * No color is set here, so the text takes its color from the style or the surrounding content
     * color. The explicit fontWeight overrides the style's weight.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "BOOKING CODE",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
