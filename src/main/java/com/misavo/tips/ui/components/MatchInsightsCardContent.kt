/*
 * Builds a match-insights card body with a bold title and a momentum section fed from
 * matchMomentum. When the probability and strength figures pass fixed thresholds, it adds a row
 * with a value-bet icon that names one outcome. At most one outcome is named, and the order of
 * checks in the when expression decides which one. If no check passes, the card ends after the
 * momentum section and its trailing spacer.
 */
package com.misavo.tips.ui.components

import app.analysis.MarketDerivedFormResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import valueicons.ValueBetIcon

/** Card body with match momentum and an optional value-bet hint. */
class MatchInsightsCardContent(val insight: MarketDerivedFormResult) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = "Match Insights",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            MatchMomentumSection(insight.matchMomentum)
            Spacer(modifier = Modifier.height(12.dp))
            // Outcome whose probability and team strength both pass the thresholds
            val valueOutcome = when {
                // Home is checked first and needs both figures strictly above their thresholds, so
                // a probability of 0.6 with a strength of 0.65 does not qualify. Values of 0.7 and
                // 0.7 return Home even when the Away and Draw checks would also pass.
                insight.homeWinProbability > 0.6 && insight.homeTeamStrength > 0.65 -> "Home"
                // Away is reached only when Home fails, and it uses lower bars of 0.5 probability
                // and 0.6 strength.
                insight.awayWinProbability > 0.5 && insight.awayTeamStrength > 0.6 -> "Away"
                // Draw looks at probability alone, so 0.45 gives Draw whenever neither team
                // qualified.
                insight.drawProbability > 0.4 -> "Draw"
                else -> null
            }
            // A null outcome renders nothing here, so no empty row is added.
            if (valueOutcome != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon uses a fixed green tint and a 20 dp size whichever outcome was
                    // chosen.
                    Icon(
                        imageVector = ValueBetIcon.imageVector(),
                        contentDescription = "Value bet",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF4CAF50)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The outcome word is spliced into the sentence, for example "Potential value
                    // on Away based on strength metrics".
                    Text(
                        text = "Potential value on " + valueOutcome + " based on strength metrics",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
