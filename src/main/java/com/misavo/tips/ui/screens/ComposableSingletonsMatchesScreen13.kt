package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Static content lambda of MatchesScreen.
 * Cancel label for the clear favorites confirmation dialog.
 */
internal object ComposableSingletonsMatchesScreen13 {
    /**
     * No colour is set, so the text takes the content colour from its enclosing slot.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            fontWeight = FontWeight.Medium
        )
    }
}
