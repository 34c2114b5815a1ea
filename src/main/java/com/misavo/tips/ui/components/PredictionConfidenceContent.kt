/*
 * Shows a prediction-confidence panel for an OutcomeVariability: a heading, the overall confidence
 * as a percentage and as a progress bar, then a ConfidenceCard for the same team. The confidence
 * is clamped once, and that single value feeds the label, the bar and both colour lookups, so they
 * always agree with each other.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import com.misavo.tips.domain.model.analysis.OutcomeVariability

@Composable
fun ColumnScope.PredictionConfidenceContent(team: OutcomeVariability) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = "Prediction Confidence",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Clamping keeps the bar's progress and the percentage in range, so 1.3 shows as 100% with
        // a full bar and -0.2 shows as 0%.
        val confidence = team.predictionConfidence.overallConfidence.coerceIn(0f, 1f)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Overall Confidence",
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )
            // toInt truncates rather than rounds, so a confidence of 0.876 becomes 87.6 and reads
            // 87%, not 88%.
            Text(
                text = "${(confidence * 100).toInt()}%",
                color = confidenceColor(confidence),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        LinearProgressIndicator(
            progress = { confidence },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = confidenceColor(confidence),
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // ConfidenceCard receives the whole team object, not the clamped confidence.
        ConfidenceCard(team)
    }
}
