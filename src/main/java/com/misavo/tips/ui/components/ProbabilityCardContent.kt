/*
 * Draws a padded column that reports one probability range: a title with the range label, two
 * label and value rows with percentages read from the analysis map, then a status row. Every value
 * comes straight from the constructor, so the caller must build the map and pick the status
 * colour. Nothing here computes or checks them.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * analysis must hold Double values under "exactGoalProbability" and "alignmentGap"; a missing key
 * or a value of another type makes the cast in invoke throw during composition. isAligned only
 * picks the status word, and textColor only colours it.
 */
private class ProbabilityCardContent(
    val rangeLabel: String,
    val analysis: Map<String, Any>,
    val isAligned: Boolean,
    val textColor: Color,

): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) = r_2.compose(composer) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Probability range title
            Text(
                text = "Range: $rangeLabel",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )

            // A small gap separates the title from the metric rows, which follow one another with
            // no spacing.
            Spacer(modifier = Modifier.height(4.dp))

            // Exact goal probability
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Labels use white at 80% alpha so the full white values stand out, and
                // SpaceBetween pushes label and value to opposite edges.
                Text(
                    text = "Exact Goal Probability:",
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )

                // The stored fraction is scaled to a percent with one decimal, and "%%" prints a
                // literal percent sign: 0.1234 becomes 12.34 and shows as "12.3%". format uses the
                // default locale, so the decimal separator may be a comma.
                Text(
                    text = "%.1f%%".format((analysis["exactGoalProbability"] as Double) * 100),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Alignment gap
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Alignment Gap:",
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )

                // The gap uses the same conversion: 0.05 shows as "5.0%", and a negative value
                // keeps its sign, so -0.02 gives "-2.0%".
                Text(
                    text = "%.1f%%".format((analysis["alignmentGap"] as Double) * 100),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Alignment status
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Status:",
                    color = Color.White.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )

                // Only this word and its colour reflect alignment; neither is derived from the gap
                // shown above.
                Text(
                    text = if (isAligned) "Aligned" else "Misaligned",
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

}
