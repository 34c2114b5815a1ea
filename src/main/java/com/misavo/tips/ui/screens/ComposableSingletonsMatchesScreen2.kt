package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Static content lambda of MatchesScreen.
 * Cancel label shown inside a dialog button.
 */
internal object ComposableSingletonsMatchesScreen2 {
    /**
     * Same text and weight as the clear-favorites Cancel label. Its colour comes from the
     * enclosing slot.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            fontWeight = FontWeight.Medium
        )
    }
}
