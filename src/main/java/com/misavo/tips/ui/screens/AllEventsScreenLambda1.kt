/*
 * Holds one reusable row-scoped lambda that draws a bold black "OK" label, fit for any slot that
 * takes RowScope content.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object AllEventsScreenLambda1 {
    /**
     * Being an object property, it is created once and the same lambda instance is reused by every
     * caller.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(text = "OK", color = Color.Black, fontWeight = FontWeight.Bold)
    }
}
