/*
 * Provides a parameterless composable that draws the copy icon tinted with AppColors.white, for
 * use in an icon slot.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.ComposeModifierUtils
import app.theme.AppColors

/** Icon for copying the booking code. */
internal object ComposableSingletonsJalveDorScreenKt3 {
    /**
     * No modifier is given, so the icon keeps Icon's default size. The description names the copy
     * action for accessibility.
     */
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = ComposeModifierUtils.copyIcon(),
            contentDescription = "Copy Booking Code",
            tint = AppColors.white
        )
    }
}
