package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Static content lambda of MatchesScreen.
 * Button text for the upgrade prompt dialog.
 */
internal object ComposableSingletonsMatchesScreen16 {
    /**
     * Black is set explicitly, overriding the content colour the enclosing slot would otherwise
     * supply.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Upgrade",
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}
