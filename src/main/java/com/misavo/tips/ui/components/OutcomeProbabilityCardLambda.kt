/*
 * Draws a card for one MarketDerivedFormResult: a heading, a stacked bar split by the home, draw
 * and away probabilities, their rounded percentages, then confidence and volatility each shown as
 * a coloured percentage above a progress bar. Every value is read from the prediction passed at
 * construction, and nothing is stored or changed. Confidence and volatility share the cut points
 * 0.7 and 0.4 but map them to opposite colours, so high confidence is green and high volatility is
 * red.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analysis.MarketDerivedFormResult
import kotlin.math.roundToInt

/**
 * The scope argument is not read; the content sits in its own Column, padded 16dp and filling the
 * width of whatever holds it.
 */
class OutcomeProbabilityCardLambda(
    val prediction: MarketDerivedFormResult
) {
    // Card content: outcome probability bar, percentages, confidence and volatility meters
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                "Match Outcome Probabilities",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(12.dp))
            // The fixed 24dp height gives the segments their thickness, since each Box only fills
            // the Row's height.
            Box(modifier = Modifier.fillMaxWidth().height(24.dp)) {
                Row(modifier = Modifier.fillMaxSize()) {
                    // Weights are relative, so 0.5, 0.25 and 0.25 give half, quarter and quarter
                    // even if the values don't sum to 1. RowScope.weight requires a value above
                    // zero, so a segment is drawn only for a probability above zero.
                    if (prediction.homeWinProbability.toFloat() > 0f) Box(
                        modifier = Modifier
                            .weight(prediction.homeWinProbability.toFloat())
                            .fillMaxHeight()
                            .background(Color(0xFF4CAF50))
                    )
                    if (prediction.drawProbability.toFloat() > 0f) Box(
                        modifier = Modifier
                            .weight(prediction.drawProbability.toFloat())
                            .fillMaxHeight()
                            .background(Color(0xFFFFAB00))
                    )
                    // For example, home 0, draw 0.5 and away 0.5 leave out the green segment and
                    // split the bar evenly between amber and red.
                    if (prediction.awayWinProbability.toFloat() > 0f) Box(
                        modifier = Modifier
                            .weight(prediction.awayWinProbability.toFloat())
                            .fillMaxHeight()
                            .background(Color(0xFFF44336))
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            // Each value is scaled and rounded on its own, with halves going up, so 0.335, 0.335
            // and 0.33 show 34%, 34% and 33%, which sums to 101; a NaN value makes roundToInt
            // throw.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Home ${(prediction.homeWinProbability * 100).roundToInt()}%", color = Color(0xFF4CAF50), style = MaterialTheme.typography.bodySmall)
                Text("Draw ${(prediction.drawProbability * 100).roundToInt()}%", color = Color(0xFFFFAB00), style = MaterialTheme.typography.bodySmall)
                Text("Away ${(prediction.awayWinProbability * 100).roundToInt()}%", color = Color(0xFFF44336), style = MaterialTheme.typography.bodySmall)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Prediction Confidence", color = Color.White, style = MaterialTheme.typography.bodyMedium)
                // The comparisons are strict, so a score of exactly 0.7 is amber, exactly 0.4 is
                // red and 0.75 is green.
                val confColor = when {
                    prediction.confidenceScore > 0.7 -> Color(0xFF4CAF50)
                    prediction.confidenceScore > 0.4 -> Color(0xFFFFAB00)
                    else -> Color(0xFFF44336)
                }
                // The text rounds the scaled score, so 0.416 shows 42% in amber and exactly 0.4
                // shows 40% in red.
                Text(
                    "${(prediction.confidenceScore * 100).roundToInt()}%",
                    color = confColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // This color choice repeats confColor above, so a threshold change must be made in
            // both places or bar and number disagree; progress takes the score as a fraction, so
            // 0.62 fills 62% of the width.
            androidx.compose.material3.LinearProgressIndicator(
                progress = { prediction.confidenceScore.toFloat() },
                modifier = Modifier.fillMaxWidth(),
                color = when {
                    prediction.confidenceScore > 0.7 -> Color(0xFF4CAF50)
                    prediction.confidenceScore > 0.4 -> Color(0xFFFFAB00)
                    else -> Color(0xFFF44336)
                },
                trackColor = Color.DarkGray.copy(alpha = 0.3f)
            )

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Outcome Volatility", color = Color.White, style = MaterialTheme.typography.bodyMedium)
                // Colours run the other way from confidence: 0.8 is red, 0.5 amber and 0.4 or less
                // green.
                val volColor = when {
                    prediction.volatilityIndex > 0.7 -> Color(0xFFF44336)
                    prediction.volatilityIndex > 0.4 -> Color(0xFFFFAB00)
                    else -> Color(0xFF4CAF50)
                }
                Text(
                    "${(prediction.volatilityIndex * 100).roundToInt()}%",
                    color = volColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // As with confidence, this color choice must stay in step with volColor above; a
            // volatility of 0.3 fills 30% of the track.
            androidx.compose.material3.LinearProgressIndicator(
                progress = { prediction.volatilityIndex.toFloat() },
                modifier = Modifier.fillMaxWidth(),
                color = when {
                    prediction.volatilityIndex > 0.7 -> Color(0xFFF44336)
                    prediction.volatilityIndex > 0.4 -> Color(0xFFFFAB00)
                    else -> Color(0xFF4CAF50)
                },
                trackColor = Color.DarkGray.copy(alpha = 0.3f)
            )
        }
    }
}
