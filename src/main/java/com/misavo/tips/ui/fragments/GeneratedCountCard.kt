/*
 * Builds a composable ColumnScope lambda outside composition, which TargetComparisonCard passes
 * straight in as Card content. The lambda captures stats and format and reads them each time it
 * composes. The one flag stats.isGames picks between the games view and the odds view.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pelladex.JalveDor
import app.theme.PellaDexStyle
import java.text.DecimalFormat

/** Card content showing the number of generated games, or the generated odds. */
fun GeneratedCountCard(
    style: PellaDexStyle,
    stats: JalveDor,
    format: DecimalFormat
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(style.spacing).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge label and the value below it branch on the same flag, so both always describe
        // the same mode.
        val s: String = if (stats.isGames) "GENERATED GAMES" else "GENERATED ODDS"
        Text(
            text = s,
            modifier = Modifier
                .background(Color(0xFF4CAF50), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = style.labelFontSize
        )
        // In games mode the value is the count of entries in stats.games, so an empty list shows
        // 0. Otherwise stats.totalOdds goes through the caller's DecimalFormat, whose pattern sets
        // the decimals and grouping shown.
        val s1: String =
            if (stats.isGames) stats.games.size.toString() else format.format(stats.totalOdds)
        Text(
            text = s1,
            color = Color(0xFFF8D848),
            fontSize = style.valueFontSize,
            fontWeight = FontWeight.Bold
        )
    }
}
