/*
 * Holds the fixed text of the technical analysis screen: a heading emitted as a lazy list item,
 * and card content that explains value bets. Both use PrimaryTextColor. The heading is at full
 * strength, while the bullet lines use 0.9 alpha and a smaller style, so the titles stand out.
 * Spacing is kept tight inside the card: 8dp after its title and 4dp between bullets.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Both lambdas are internal vars, so callers in the module can swap them.
 */
object `ComposableSingletons$Technical_analysisKt` {

    /**
     * The LazyItemScope receiver makes this heading one item of a lazy list, and the 16dp bottom
     * padding separates it from the next item.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Technical Analysis",
            modifier = Modifier.padding(bottom = 16.dp),
            color = PrimaryTextColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
    }

    // Card content explaining how to read value bets
    internal var lambda_2: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // titleSmall at full colour marks the card title above the smaller, faded bullets.
            Text(
                text = "How to Use Value Bets",
                color = PrimaryTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // 8dp after the title but only 4dp between bullets keeps the three bullets visually
            // grouped.
            Spacer(modifier = Modifier.height(8.dp))
            // Each bullet is a separate Text starting with a literal bullet character, so long
            // lines wrap on their own rather than as one list.
            Text(
                text = "• Value percentage: Higher is better (difference between our calculated probability and bookmaker implied probability)",
                color = PrimaryTextColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "• Confidence: Indicates our certainty in the value calculation based on available data",
                color = PrimaryTextColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This last bullet has no trailing spacer, so the card's 12dp padding ends the column.
            Text(
                text = "• Best approach: Look for bets with both high value and high confidence",
                color = PrimaryTextColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
