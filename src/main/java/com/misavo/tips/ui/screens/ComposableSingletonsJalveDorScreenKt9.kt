/*
 * Provides a parameterless composable showing the confirmation question asked before all matches
 * are cleared.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

/** Confirmation text shown before clearing all matches. */
internal object ComposableSingletonsJalveDorScreenKt9 {
    /**
     * copy keeps every titleMedium attribute except the weight, which becomes bold. The color
     * AppColors.surface is passed separately and overrides any color in the style.
     */
    val content: @Composable () -> Unit = {
        val style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        Text(
            text = "Are you sure you want to clear all matches?",
            color = AppColors.surface,
            style = style
        )
    }
}
