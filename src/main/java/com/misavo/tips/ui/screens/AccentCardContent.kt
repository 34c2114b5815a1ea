/*
 * Lists the five risk levels under a bold heading. Each row is a small coloured dot followed by
 * the level's name in onPrimary text. Every text uses the size given at construction.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * The accent card of the match analysis: the risk levels the verdict speaks of, each in its colour
 * (getRiskColor), in the list's text size.
 */
class AccentCardContent(private val textSize: TextUnit) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The heading has no bottom padding; the first row's 4 dp vertical padding spaces it from
        // the list.
        Text(
            "Risk levels", color = AppColors.onPrimary, fontSize = textSize, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp)
        )
        // Each dot's colour is looked up with this exact string, so renaming a level here changes
        // what getRiskColor is asked for.
        listOf("Very Low", "Low", "Medium", "High", "Very High").forEach { level ->
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A Spacer with a circular background serves as a 10 dp dot and holds no content.
                Spacer(Modifier.size(10.dp).background(getRiskColor(level), CircleShape))
                Spacer(Modifier.width(8.dp))
                Text(level, color = AppColors.onPrimary, fontSize = textSize)
            }
        }
        // Closing gap, so the last row's 4 dp padding is not all that separates it from the card's
        // edge.
        Spacer(Modifier.size(8.dp))
    }
}
