/*
 * Lays out a padded, full-width card body for a half-time/full-time relationship. It shows a bold
 * white title, then the win-probability section and the lead section, and each section receives
 * the whole relationship object. The spacing and title are fixed, and only the two helper sections
 * depend on the data.
 */
package com.misavo.tips.ui.components

import app.analysis.HalfTimeFullTimeResult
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

/** Card body showing how the half-time result relates to the full-time result. */
class HalfTimeFullTimeCardContent(val relationship: HalfTimeFullTimeResult) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The 16 dp padding is applied after fillMaxWidth, so the content is inset on all four
        // sides within the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = "Half-Time/Full-Time Relationship",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Sections are emitted in call order, so swapping these two calls swaps their vertical
            // positions.
            drawWinProbabilities(relationship)
            // The gap between the two data sections is 16 dp, which is wider than the 12 dp gap
            // under the title.
            Spacer(modifier = Modifier.height(16.dp))
            drawLeadSection(relationship)
        }
    }
}
