/*
 * Returns a card-content lambda that, when run in a ColumnScope, draws a full-width padded column
 * with a centred bold white title followed by the insight strings as bullets. Because the lambda
 * captures insights, each composition of it reads that list again.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Card content listing the betting insights as bullet items under a title. */
internal fun BettingInsightsContent(insights: List<String>): @Composable ColumnScope.() -> Unit =
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Betting Insights",
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            // The 12 dp gap keeps the title apart from the first bullet, and it is still drawn
            // when the list is empty.
            Spacer(modifier = Modifier.height(12.dp))
            // Each string goes to drawBulletItem once, in list order. An empty list leaves only
            // the title and spacer.
            insights.forEach { insight -> drawBulletItem(insight) }
        }
    }
