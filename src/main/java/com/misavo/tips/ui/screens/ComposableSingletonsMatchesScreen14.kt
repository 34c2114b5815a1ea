package com.misavo.tips.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.collections.TextUnits

/**
 * Static content lambda of MatchesScreen.
 * Title for the clear all favorites confirmation dialog.
 */
internal object ComposableSingletonsMatchesScreen14 {
    /**
     * Uses the 20sp bold white style of the Premium Required title, so both dialog titles look
     * alike.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = "Clear All Favorites",
            color = Color.White,
            fontSize = TextUnits.sp(20),
            fontWeight = FontWeight.Bold
        )
    }
}
