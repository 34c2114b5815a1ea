/*
 * Renders a fixed, bold white title reading "Premium Required", with its font size taken from
 * TextUnits.sp(20). As a val on an object, every caller reuses the same lambda.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.collections.TextUnits

/**
 * Static content lambda of MatchesScreen.
 * Displays the "Premium Required" title text.
 */
internal object ComposableSingletonsMatchesScreen3 {
    val content: @Composable () -> Unit = {
        Text(
            text = "Premium Required",
            color = Color.White,
            fontSize = TextUnits.sp(20),
            fontWeight = FontWeight.Bold
        )
    }
}
