/*
 * Shows a target as a small sky-blue label above a large bold value, centred in a column. In games
 * mode the label reads TARGET GAMES and the value is the game count. Otherwise the label reads
 * TARGET ODDS and targetOdds is formatted by the caller's DecimalFormat, so decimals and rounding
 * come from that format.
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

/**
 * Declared on ColumnScope, so it can be called only inside a Column. The receiver is not otherwise
 * used.
 */
@Composable
fun ColumnScope.TargetSummaryCard(style: PellaDexStyle, jalveDor: JalveDor, oddsFormat: DecimalFormat) {
    Column(
        modifier = Modifier.padding(style.contentPadding).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // background comes before padding, so the blue rounded pill extends 8dp beyond the text on
        // each side and 2dp above and below.
        Text(
            text = if (jalveDor.isGamesMode) "TARGET GAMES" else "TARGET ODDS",
            modifier = Modifier
                .background(Color(0xFF38BDF8), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = style.labelTextSize
        )

        // Games mode shows the game count, otherwise the formatted odds
        val displayValue = if (jalveDor.isGamesMode) {
            "${jalveDor.targetGames}"
        } else {
            // For example, a DecimalFormat("0.00") turns a targetOdds of 2.5 into 2.50.
            oddsFormat.format(jalveDor.targetOdds)
        }

        Text(
            text = displayValue,
            color = Color.White,
            fontSize = style.valueTextSize,
            fontWeight = FontWeight.Bold
        )
    }
}
