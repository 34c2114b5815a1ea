/*
 * Shows the warning "This action cannot be undone." in the theme's surfaceDim color, styled with
 * MaterialTheme's bodyMedium as read during composition.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

internal object JalveDorScreenLambda10 {
    @Composable
    operator fun invoke() {
        val bodyMedium = MaterialTheme.typography.bodyMedium
        Text(
            text = "This action cannot be undone.",
            color = AppColors.surfaceDim,
            style = bodyMedium
        )
    }
}
