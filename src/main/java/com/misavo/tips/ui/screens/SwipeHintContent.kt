/*
 * Draws a single hint row with an accent-tinted arrow icon followed by the swipe prompt text,
 * sized from the text size and widths passed in.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.helpers.getArrowBackIcon as arrowIcon
import theme.AccentColor

/**
 * Hint row with an icon and a prompt telling users to swipe a bet left to add it here.
 */
@Composable
private fun SwipeHintContent(
    textSize: TextUnit,
    startPadding: Float,
    maxWidth: Float,
) {
    // Horizontal padding comes from startPadding, vertical padding is fixed at 8dp, and a 6dp gap
    // separates the icon from the text.
    Row(
        modifier = Modifier.padding(horizontal = startPadding.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon. Its size is
        // maxWidth minus 6, so a maxWidth of 24 gives an 18dp icon.
        Icon(
            imageVector = arrowIcon(),
            contentDescription = null,
            modifier = Modifier.size((maxWidth - 6f).dp),
            tint = AccentColor,
        )
        // The font is one unit smaller than textSize's raw value, so 14sp becomes 13sp.
        Text(
            text = "Swipe left on a bet to add it here",
            color = AccentColor,
            fontSize = (textSize.value - 1).sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
