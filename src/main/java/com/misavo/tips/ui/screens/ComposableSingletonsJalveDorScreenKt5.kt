/*
 * Supplies a fixed row lambda for a bet-history button. It emits a 20.dp white history icon, then
 * a UiHelpers.paddedContent call with 8f, then a bold white label, in that order.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers
import icons.ComposeModifierUtils

/** Button content with the history icon and "BET HISTORY" label. */
internal object ComposableSingletonsJalveDorScreenKt5 {
    /**
     * The icon's contentDescription is null, so accessibility services skip the icon and the BET
     * HISTORY text carries the meaning. The value passed to paddedContent here is 8f, where the
     * clear-all contents pass 4f.
     */
    val content: @Composable RowScope.() -> Unit = {
        val icon = ComposeModifierUtils.historyIcon()
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        UiHelpers.paddedContent(8f, Modifier, androidx.compose.runtime.r_2(currentComposer))
        Text(
            text = "BET HISTORY",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}
