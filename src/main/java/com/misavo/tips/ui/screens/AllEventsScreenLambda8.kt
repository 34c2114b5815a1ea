/*
 * Draws a bold white "Clear All" label as row content, taking the RowScope as a plain parameter so
 * AllEventsScreenComposables.lambda_4 can forward its receiver.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal object AllEventsScreenLambda8 {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = "Clear All",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}
