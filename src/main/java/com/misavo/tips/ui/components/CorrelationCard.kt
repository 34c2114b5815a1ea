/*
 * Turns a MarketCorrelation into a readable sentence and shows it under a coloured title. The
 * absolute correlation coefficient is bucketed into a strength word, and both markets and their
 * selections are formatted through formatMarketName and formatOutcome. The coefficient's sign
 * picks between "increase" and "decrease". The text column sits inside a full-width Box, so an
 * optional lock icon can overlay the bottom-end corner. Because invoke is an extension on
 * ColumnScope, it can only be called from within a Column receiver.
 */
package com.misavo.tips.ui.components

import app.analysis.MarketCorrelation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Card content describing how the odds of two markets move together.
internal class CorrelationCard(
    private val locked: Boolean,
    private val title: String,
    private val titleColor: Color,
    private val correlation: MarketCorrelation
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The Box is the overlay container: the Column flows normally while the lock icon is
        // aligned independently within the same bounds.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Title
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Calculate correlation strength text based on correlation coefficient
                val correlationStrength = when {
                    // Thresholds are strict and tested from the highest down, so the first match
                    // wins. For example, r = -0.7 has an absolute value of 0.7, which fails > 0.8
                    // and passes > 0.6, giving "strong". Exactly 0.8 is also "strong", not "very
                    // strong".
                    Math.abs(correlation.correlationCoefficient) > 0.8 -> "very strong"
                    Math.abs(correlation.correlationCoefficient) > 0.6 -> "strong"
                    Math.abs(correlation.correlationCoefficient) > 0.4 -> "moderate"
                    else -> "weak"
                }
                // Create human-readable market names
                val firstMarketName = formatMarketName(correlation.firstMarketType)
                // Both names and outcomes come from the same two helpers, so first and second
                // markets are always worded consistently.
                val secondMarketName = formatMarketName(correlation.secondMarketType)
                // Format outcomes
                val firstOutcomeText = formatOutcome(correlation.firstMarketSelection, correlation.firstMarketType)
                // The sign test below is strict, so r = 0.0 gets the "decrease" sentence. The
                // coefficient is printed to two decimals with the default locale, so 0.734 shows
                // as "0.73".
                val secondOutcomeText = formatOutcome(correlation.secondMarketSelection, correlation.secondMarketType)
                // Build explanation
                val explanation = if (correlation.correlationCoefficient > 0.0) {
                    "When odds for $firstOutcomeText in $firstMarketName increase, odds for $secondOutcomeText in $secondMarketName tend to increase with a $correlationStrength relationship (r = ${"%.2f".format(correlation.correlationCoefficient)})."
                } else {
                    "When odds for $firstOutcomeText in $firstMarketName increase, odds for $secondOutcomeText in $secondMarketName tend to decrease with a $correlationStrength relationship (r = ${"%.2f".format(correlation.correlationCoefficient)})."
                }
                // Display explanation
                Text(
                    text = explanation,
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Lock icon
            if (locked) {
                // Composed after the Column, so it draws on top of the text. The align call relies
                // on the enclosing Box scope.
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = "Locked",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .size(20.dp),
                    tint = Color.Yellow
                )
            }
        }
    }
}
