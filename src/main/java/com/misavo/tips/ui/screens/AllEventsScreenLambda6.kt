/*
 * Supplies a bold white "No Favorites" heading in the theme's headlineMedium style.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object AllEventsScreenLambda6 {
    /**
     * Built the same way as the AllEventsScreenLambda10 heading, so both share size, color and
     * weight and differ only in wording.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = "No Favorites",
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}
