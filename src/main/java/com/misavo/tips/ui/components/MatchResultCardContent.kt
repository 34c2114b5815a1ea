/*
 * Draws a right-aligned result line for a placed bet card: a dimmed icon and a "Result:" label,
 * followed by the selection's matchResult in bold white. The card size picks three dimensions:
 * outer padding, the gap between items, and the icon size.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import app.layout.CardSize
import vectors.ResultIcons

@Composable
internal fun ColumnScope.MatchResultCardContent(
    sizeVariant: CardSize,
    placedSelection: PlacedBetSelectionEntity
) {
    // This is the padding on all four sides of the full-width row; MEDIUM gives 8dp. The when has
    // no else branch, so a new CardSize value needs a branch here and in the two matching blocks
    // below.
    val spacerHeight = when (sizeVariant) {
        CardSize.SMALL -> 6.dp
        CardSize.MEDIUM -> 8.dp
        CardSize.LARGE -> 10.dp
    }
    // Arrangement.End pushes the inner row to the right edge, so the result sits against the
    // card's trailing side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacerHeight),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val itemSpacing = when (sizeVariant) {
            CardSize.SMALL -> 6.dp
            CardSize.MEDIUM -> 8.dp
            CardSize.LARGE -> 10.dp
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is always 10dp larger than the spacing for the same size: SMALL gives 16dp,
            // MEDIUM 18dp and LARGE 20dp.
            val iconSize = when (sizeVariant) {
                CardSize.SMALL -> 16.dp
                CardSize.MEDIUM -> 18.dp
                CardSize.LARGE -> 20.dp
            }
            Icon(
                imageVector = ResultIcons.matchResult(),
                contentDescription = "Match Result",
                modifier = Modifier.size(iconSize),
                tint = Color.White.copy(alpha = 0.7f)
            )
            // The label and the icon share white at 0.7 alpha, so the value after them, in full
            // white and bold, reads as the emphasis.
            Text(
                text = "Result:",
                color = Color.White.copy(alpha = 0.7f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = placedSelection.matchResult,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
