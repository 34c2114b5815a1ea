package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Static content lambda of MatchesScreen.
 * Label of the button that clears all favorites.
 */
internal object ComposableSingletonsMatchesScreen12 {
    /**
     * The RowScope receiver lets this fill row-scoped slots, such as a material3 Button's content.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear All",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}
