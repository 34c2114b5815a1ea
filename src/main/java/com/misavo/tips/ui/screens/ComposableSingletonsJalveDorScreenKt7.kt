/*
 * Provides a fixed row lambda with a single bold Clear All label in AppColors.black.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors

/** Button content with the bold "Clear All" label. */
internal object ComposableSingletonsJalveDorScreenKt7 {
    /**
     * The color is fixed to AppColors.black, so the label ignores the content color of whatever
     * button hosts it. There is no icon, unlike the other clear-all contents.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Clear All",
            color = AppColors.black,
            fontWeight = FontWeight.Bold
        )
    }
}
