/*
 * Draws one bold white title, centred in a full-width row inset by the style's card padding. The
 * screen content uses it for the loading card's message.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.PellaDexStyle

@Composable
fun PellaDexCardTitle(
    style: PellaDexStyle,
    title: String,
) {
    // Padding comes before fillMaxWidth, so the row fills the width that remains inside the
    // padding.
    Row(
        modifier = Modifier.padding(style.cardPadding).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}
