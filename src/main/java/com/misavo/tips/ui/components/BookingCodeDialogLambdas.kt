/*
 * Composable content pieces (icons, a divider and text labels) kept as stored lambdas with no
 * parameters, or only a RowScope receiver, so a dialog can pass them into its slots. None of them
 * holds state, so each can be reused and recomposed in any order.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.work.scheduling.ComposeStateUtils
import app.match.sync.UiHelpers
import app.theme.AppColors
import widgets.ComposeModifierUtils

/**
 * Close icon in white at 70% alpha, so it looks dimmer than the fully white Share icon below.
 */
internal val bookingCodeDialogLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ComposeStateUtils.closeIcon(),
        contentDescription = "Close",
        tint = Color.White.copy(alpha = 0.7f)
    )
}
/**
 * A 1 dp divider in the theme's error colour at 30% alpha.
 */
internal val bookingCodeDialogLambda2: @Composable () -> Unit = {
    ComposeModifierUtils.HorizontalDivider(
        thickness = Dp(1.0f),
        color = AppColors.error.copy(alpha = 0.3f)
    )
}
internal val bookingCodeDialogLambda3: @Composable () -> Unit = {
    Text("Enter 6-character code")
}
/**
 * Same content as bookingCodeDialogLambda6, so a change to one does not carry over to the other.
 */
internal val bookingCodeDialogLambda4: @Composable () -> Unit = {
    Icon(
        imageVector = ComposeModifierUtils.copyIcon(),
        contentDescription = "Copy Code",
        tint = AppColors.error
    )
}
/**
 * Draws the icon, then an 8f gap from UiHelpers.paddedContent, then the bold label, left to right
 * in the caller's Row.
 */
internal val bookingCodeDialogLambda5: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = "Share",
        tint = Color.White
    )
    UiHelpers.paddedContent(8f, Modifier, androidx.compose.runtime.r_2(currentComposer))
    Text(
        "SHARE CODE",
        fontWeight = FontWeight.Bold
    )
}
internal val bookingCodeDialogLambda6: @Composable () -> Unit = {
    Icon(
        imageVector = ComposeModifierUtils.copyIcon(),
        contentDescription = "Copy Code",
        tint = AppColors.error
    )
}
/**
 * Bold label only, with no icon, unlike the share content above.
 */
internal val bookingCodeDialogLambda7: @Composable RowScope.() -> Unit = {
    Text(
        "UPGRADE TO GENERATE CODE",
        fontWeight = FontWeight.Bold
    )
}
