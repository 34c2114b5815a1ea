/*
 * Holds a row-scoped "Retry" label drawn in bold white.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object AllEventsScreenLambda13 {
    /**
     * AllEventsScreenLambda4 shows the same word with the default color and weight. This one fixes
     * both.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(text = "Retry", color = Color.White, fontWeight = FontWeight.Bold)
    }
}
