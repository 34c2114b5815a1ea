/*
 * Builds the fixed body of the premium prompt: the icon from BetResultUtils.lockIcon() centered
 * above text saying that advanced position sorting needs a premium subscription. It has no
 * parameters or state, and as a val on an object, one lambda instance is shared by every caller.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.util.BetResultUtils
import app.theme.AppColors
import app.collections.TextUnits

/**
 * Static content lambda of MatchesScreen.
 * Displays the premium upgrade prompt content with an icon and description.
 */
internal object ComposableSingletonsMatchesScreen4 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Size comes before padding, so the 16.dp bottom gap stays within the 48.dp box and
            // the glyph gets 48 by 32 dp. The null description makes screen readers skip the icon.
            Icon(
                imageVector = BetResultUtils.lockIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp).padding(bottom = 16.dp),
                tint = AppColors.TextSecondary
            )
            // The 0.9f alpha dims the white text slightly, and TextUnits.sp(24) sets the spacing
            // between wrapped lines.
            Text(
                text = "This feature requires a premium subscription to access advanced position sorting options.",
                color = Color.White.copy(alpha = 0.9f),
                textAlign = TextAlign.Center,
                lineHeight = TextUnits.sp(24)
            )
        }
    }
}
