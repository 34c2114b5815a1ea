/*
 * Draws one fixed-width card that fills the available height. It has a dark container colour,
 * rounded corners and 12 dp elevation. All sizing values and the view model are passed straight on
 * to ColumnContent, which draws everything inside the card.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

@Composable
private fun JalveDorCardContent6(
    cardWidth: Dp,
    padding: Dp,
    cornerRadius: Dp,
    spacing: Dp,
    textSize: TextUnit,
    labelTextSize: TextUnit,
    iconSize: Dp,
    viewModel: JalveDorViewModel
) {
    // The card's outer padding is half the given value while ColumnContent receives the full
    // value, so padding 16.dp leaves 8.dp around the card.
    Card(
        modifier = Modifier
            .width(cardWidth)
            .fillMaxHeight()
            .padding(padding / 2),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF0A1628)
        ),
        elevation = CardDefaults.cardElevation(12.dp)
    ) {
        // Content column
        ColumnContent(
            padding = padding,
            spacing = spacing,
            textSize = textSize,
            labelTextSize = labelTextSize,
            cornerRadius = cornerRadius,
            iconSize = iconSize,
            viewModel = viewModel
        )
    }
}
