/*
 * Renders a scenario-sensitivity section: a header, a row with the score as a percentage, a linear
 * meter, and a VariabilitySummary when key events exist. The score is read once, clamped to 0..1,
 * and reused for the percentage text, the confidenceColor tint and the meter progress, so all
 * three agree. Like the other card bodies, invoke is a ColumnScope extension and needs a Column
 * receiver.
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
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.analysis.OutcomeVariability

internal class ScenarioSensitivityCard(private val variability: OutcomeVariability) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Header
            Text(
                text = "Scenario Sensitivity",
                color = Color.White,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Scenario sensitivity score
            val sensitivityScoreNullable: Float = try {
                // Clamping keeps the meter's progress in range; for example, 1.3 becomes 1.0 and
                // shows as 100.
                variability.scenarioSensitivity.sensitivityScore.coerceIn(0.0f, 1.0f)
            } catch (e: Exception) {
                // Any exception while reading the score falls back to 0.4, shown as 40.
                0.4f // Default
            }

            val sensitivityScore: Float = sensitivityScoreNullable

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Overall Sensitivity",
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The integer passed on is truncated, not rounded: 0.456 times 100 is 45.6, which
                // gives 45.
                Text(
                    text = UiUtils.concatIntString((sensitivityScore * 100).toInt(), "%"),
                    color = confidenceColor(sensitivityScore),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // Sensitivity meter
            LinearProgressIndicator(
                progress = { sensitivityScore },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
                color = confidenceColor(sensitivityScore),
                trackColor = Color.DarkGray.copy(alpha = 0.3f)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Key events
            if (variability.scenarioSensitivity.keyEvents.isNotEmpty()) {
                // Only composed when keyEvents is non-empty; otherwise the column ends after the
                // meter and spacer.
                VariabilitySummary(variability)
            }
        }
    }
}
