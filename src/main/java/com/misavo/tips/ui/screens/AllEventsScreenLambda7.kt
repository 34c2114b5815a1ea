/*
 * Draws the empty-favorites message as a centered column: a bordered heart icon in the theme's
 * error color above a centered hint telling the user to tap the heart on a match. The icon vector
 * comes from BetResultUtils.favoriteBorderIcon().
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.betting.util.BetResultUtils

/**
 * Helper object for all events empty favorites message
 */
internal object AllEventsScreenLambda7 {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // size runs before padding, so the icon box is fixed at 48 by 48 dp and the bottom
            // padding eats into it, leaving a 48 by 32 dp area for the glyph with a 16 dp gap
            // below.
            Icon(
                imageVector = BetResultUtils.favoriteBorderIcon(),
                contentDescription = null,
                tint = AppColors.error,
                modifier = Modifier.size(48.dp).padding(bottom = 16.dp)
            )
            // The 0.9 alpha on white dims the hint slightly, and the 24 sp line height spaces the
            // wrapped centered lines evenly.
            Text(
                text = "Click on the heart icon on a match to add it to your favorites.",
                color = Color.White.copy(alpha = 0.9f),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }
    }
}
