/*
 * Returns a composable lambda with a ColumnScope receiver that lays out a team heading, then
 * attack and defense each as a percentage label over a full-width bar. The three arguments are
 * captured when the function is called, and nothing is drawn until the caller invokes the lambda
 * inside a column-scoped layout.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Card content: team name followed by attack and defense ratios (0..1) shown as percentages and bars.
fun TeamStatsContent(
    teamName: String,
    attack: Double,
    defense: Double
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp)
    ) {
        Text(
            text = "$teamName Team",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // Spacing runs 8 dp between groups and 4 dp between a label and its own bar.
        Spacer(Modifier.height(8.dp))
        // The percentage truncates toward zero: attack 0.678 gives 67.8, then toInt gives 67, so
        // the label reads "Attack: 67%"; a value of 1.5 would print 150%.
        Text(
            text = "Attack: " + (attack * 100).toInt() + "%",
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(4.dp))
        // The same ratio feeds the label and the bar, narrowed from Double to Float and read
        // through a lambda.
        LinearProgressIndicator(
            progress = { attack.toFloat() },
            modifier = Modifier.fillMaxWidth(),
            color = Color(4283215696L),
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Defense: " + (defense * 100).toInt() + "%",
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(4.dp))
        // The track matches the attack bar, so only the fill color tells the two bars apart.
        LinearProgressIndicator(
            progress = { defense.toFloat() },
            modifier = Modifier.fillMaxWidth(),
            color = Color(4280391411L),
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )
    }
}
