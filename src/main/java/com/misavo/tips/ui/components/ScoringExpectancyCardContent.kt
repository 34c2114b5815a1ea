/*
 * Lays out one padded column that holds a title and three sections, all drawn from the same
 * HalfScoringExpectancyResult.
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
import app.analysis.HalfScoringExpectancyResult

// Content of the "Half Scoring Expectancy" card
class ScoringExpectancyCardContent(
    private val scoringCapture: HalfScoringExpectancyResult
) {
    @Composable
    operator fun invoke(drawColumn: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                "Half Scoring Expectancy",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            // 12 dp separates the title from the first section and 16 dp separates each later
            // pair. The call order below fixes the on-screen order: expected goals first, then the
            // Btts section, then the scoring pattern.
            Spacer(Modifier.height(12.dp))
            // Each draw call receives the whole result object rather than a slice of it.
            drawExpectedGoalsSection(scoringCapture)
            Spacer(Modifier.height(16.dp))
            drawBttsSection(scoringCapture)
            Spacer(Modifier.height(16.dp))
            drawScoringPattern(scoringCapture)
        }
    }
}
