/*
 * Draws a bold "Cancel" label in the theme's error color as row content, taking the RowScope as a
 * plain parameter so AllEventsScreenComposables.lambda_5 can forward its receiver.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

/**
 * Helper object for cancel button content
 */
internal object AllEventsScreenLambda9 {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Text(
            text = "Cancel",
            color = AppColors.error,
            fontWeight = FontWeight.Bold
        )
    }
}
