/*
 * Builds a fixed composable that centers the icon from BetResultUtils.favoriteBorderIcon() above a
 * hint about adding matches to favorites. It takes no arguments and reads no state, and because it
 * is a val on an object, every caller gets the same lambda instance.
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
 * Hint shown for an empty favorites list: an icon above an explanatory text.
 */
internal object ComposableSingletonsMatchesScreen10 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes after size, so the 16.dp bottom gap sits inside the 48.dp box, leaving
            // a 48 by 32 dp drawing area. The null description marks the icon as decorative.
            Icon(
                imageVector = BetResultUtils.favoriteBorderIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp).padding(bottom = 16.dp),
                tint = AppColors.TextSecondary
            )
            // TextAlign.Center centers each wrapped line within the full-width column, and the
            // text is white at 0.9f alpha.
            Text(
                text = "Click on the heart icon on a match to add it to your favorites.",
                color = Color.White.copy(alpha = 0.9f),
                textAlign = TextAlign.Center,
                lineHeight = TextUnits.sp(24)
            )
        }
    }
}
