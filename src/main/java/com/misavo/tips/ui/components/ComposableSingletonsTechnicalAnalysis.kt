/*
 * Holds ready-made composable content blocks for a technical analysis screen, each stored once in
 * an object as a lambda with a ColumnScope receiver so callers can pass the same instance into a
 * column content slot. Two of the blocks emit nothing. The third draws an explanatory card body
 * about market correlations: a bold heading followed by three bullet lines.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTechnicalAnalysis {

    /**
     * Emits no UI, so it fits wherever a ColumnScope content slot is required but nothing should
     * be shown.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = {}

    /**
     * Same empty content as lambda1, but held as a separate lambda instance.
     */
    internal val lambda2: @Composable ColumnScope.() -> Unit = {}

    // Card content explaining how market correlations are read
    internal val lambda3: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading uses bold titleSmall at full opacity, while the bullets below use
            // bodySmall at 0.9 alpha, so the title stands out.
            Text(
                text = "Understanding Market Correlations",
                color = WhiteColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The 8.dp gap after the heading is twice the 4.dp gap between bullets, which visually
            // groups the bullets apart from the title.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "• Positive correlations (+): When one market's odds increase, the other tends to increase as well",
                color = WhiteColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "• Negative correlations (-): When one market's odds increase, the other tends to decrease",
                color = WhiteColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "• Stronger correlations can help identify related betting opportunities and improve prediction accuracy",
                color = WhiteColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
