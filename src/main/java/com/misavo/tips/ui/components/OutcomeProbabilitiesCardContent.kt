/*
 * Renders the outcome-probability card body: a white semibold heading, then one ProgressRow each
 * for home win, draw and away win. Each row takes the matching confidence field of the given
 * OutcomeVariability's predictionConfidence. As a ColumnScope extension it can only be called
 * inside a Column, yet it nests its own full-width padded Column.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.analysis.OutcomeVariability

@Composable
fun ColumnScope.OutcomeProbabilitiesCardContent(
    variability: OutcomeVariability
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        Text(
            text = "Outcome Probabilities",
            color = Color.White,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Rows always appear in the fixed order home, draw, away. The confidence values are passed
        // through unchanged, with no scaling or normalising here.
        ProgressRow("Home Win", variability.predictionConfidence.homeTeamConfidence)
        ProgressRow("Draw", variability.predictionConfidence.drawConfidence)
        ProgressRow("Away Win", variability.predictionConfidence.awayTeamConfidence)
    }
}
