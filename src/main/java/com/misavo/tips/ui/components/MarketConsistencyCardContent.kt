/*
 * Lays out a card body as a padded, full-width column with a fixed white title, a dimmed subtitle,
 * a progress bar and a percentage label. The bar and the label share the caller's color. score and
 * percent arrive separately: score fills the bar and percent is printed as text, so the caller
 * sets both.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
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

// Body of the market consistency card: title, subtitle, progress bar and percentage.
@Composable
internal fun ColumnScope.MarketConsistencyCardContent(
    score: Double,
    color: Color,
    percent: Int
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            "Market Consistency Score",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            "How strongly markets are correlated with each other",
            color = Color.White.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(12.dp))
        // The bar reads score as a fraction, so 0.75 fills three quarters of its width. The lambda
        // form is read when the bar draws.
        LinearProgressIndicator(
            progress = { score.toFloat() },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            color = color,
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )
        Spacer(Modifier.height(8.dp))
        // align(Alignment.End) comes from the enclosing Column's scope and pushes the label to the
        // right edge.
        Text(
            "$percent%",
            modifier = Modifier.align(Alignment.End),
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
