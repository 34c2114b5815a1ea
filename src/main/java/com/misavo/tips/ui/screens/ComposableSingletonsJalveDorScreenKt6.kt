/*
 * Supplies a fixed row lambda for a clear-all button that pins its label size. It emits a 16.dp
 * white sweep icon, a UiHelpers.paddedContent call with 4f, and a bold white label, in that order.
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
import app.collections.TextUnits

/** Button content with the "Clear All" icon and a 13sp label. */
internal object ComposableSingletonsJalveDorScreenKt6 {
    /**
     * fontSize is set explicitly to TextUnits.sp(13), and an explicit fontSize takes precedence
     * over the size in labelMedium. Only the style's other attributes still apply, so editing the
     * style will not change the label size here.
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
            fontSize = TextUnits.sp(13),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
