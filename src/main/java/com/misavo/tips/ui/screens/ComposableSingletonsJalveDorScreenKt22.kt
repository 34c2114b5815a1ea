/*
 * Supplies a fixed row lambda for a clear-all button: a 16.dp white sweep icon, then a call to
 * UiHelpers.paddedContent with 4f, then a bold white label. A row lays its children out in the
 * order they are emitted, so they appear left to right in that order.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.getDeleteSweepIcon
import app.match.sync.UiHelpers

/** Button content with the "Clear All" icon and label. */
internal object ComposableSingletonsJalveDorScreenKt22 {
    /**
     * Keep the Icon, paddedContent, Text order, or the visible layout changes. paddedContent takes
     * the current composer, passed through r_2, as its last argument, so it must be called inside
     * this composable lambda. The label uses labelMedium with its weight made bold.
     */
    val content: @Composable RowScope.() -> Unit = {
        val deleteSweepIcon = getDeleteSweepIcon()
        val modifier = Modifier.size(16.dp)
        Icon(
            imageVector = deleteSweepIcon,
            contentDescription = "Clear All",
            modifier = modifier,
            tint = Color.White
        )
        UiHelpers.paddedContent(4f, Modifier, androidx.compose.runtime.r_2(currentComposer))
        Text(
            text = "Clear All",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
