/*
 * Supplies a heading composable: "Clear All Favorites" in white, with the theme's headlineMedium
 * style forced to bold.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object AllEventsScreenLambda10 {
    /**
     * The style is read from MaterialTheme during composition, so size and font follow the
     * enclosing theme; only the weight is overridden.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = "Clear All Favorites",
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}
