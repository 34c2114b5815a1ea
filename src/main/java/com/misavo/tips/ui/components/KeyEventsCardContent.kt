/*
 * Lays out a card body that lists the key events from an outcome variability's scenario
 * sensitivity under a "Key Events" heading. Each event becomes a row with its name and impact
 * percentage stacked on the left and its probability percentage on the right, coloured by
 * threshold, with thin dividers between rows.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.analysis.OutcomeVariability

/* -------------------- KEY EVENTS -------------------- */

@Composable
fun KeyEventsCardContent(variability: OutcomeVariability) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Text(
            "Key Events",
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.height(8.dp))

        val events = variability.scenarioSensitivity.keyEvents
        events.forEachIndexed { index, event ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the name and impact column take all the width left after the
                // probability text, which pushes that text to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        event.name,
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Impact magnitude is treated as a fraction and toInt truncates, so 0.256
                    // shows as 25%.
                    Text(
                        "Impact: ${(event.impactMagnitude * 100).toInt()}%",
                        color = Color.White.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Text(
                    "${(event.probability * 100).toInt()}%",
                    color = when {
                        // Thresholds are checked top-down: 0.6 or more is green, 0.3 up to 0.6 is
                        // amber, and below 0.3 is red; for example, 0.45 fails the first check and
                        // lands on amber.
                        event.probability >= 0.6f -> Color(0xFF4CAF50)
                        event.probability >= 0.3f -> Color(0xFFFFC107)
                        else -> Color(0xFFF44336)
                    },
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Dividers go only between rows, so with three events indices 0 and 1 get one and
            // index 2 does not; an empty list draws just the heading.
            if (index < events.size - 1) {
                Divider(
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = Color.White.copy(alpha = 0.1f)
                )
            }
        }
    }
}
