/*
 * Provides a fixed row lambda with a Cancel label for a text button.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** Text button content with the "Cancel" label. */
internal object ComposableSingletonsJalveDorScreenKt8 {
    /**
     * Only the color is set, to AppColors.surfaceDim. Size and weight come from the surrounding
     * text style.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "Cancel",
            color = AppColors.surfaceDim
        )
    }
}
