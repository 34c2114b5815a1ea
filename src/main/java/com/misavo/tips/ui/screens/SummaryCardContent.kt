/*
 * Returns a composable lambda with a ColumnScope receiver instead of drawing directly, so the
 * caller runs it inside its own column, where it adds one padded Column. A bold title sits above
 * two rows built the same way: one line of text on the left, and on the right each given string
 * passed to ResultBadge, with one more "?" badge at the end.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Card content: a title, then two rows, each with a label and a right-aligned line of badges. */
fun SummaryCardContent(
    title: String,
    valueText: String,
    linkText: String,
    topItems: List<String>,
    bottomItems: List<String>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The title sets no maxLines, so a long title wraps and pushes both rows down.
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Both children are weighted and neither has a fixed width, so the row splits its width 60
        // to 40. In a 300dp row the text gets 180dp and the badges get 120dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One line with an ellipsis keeps a long value inside its 60 percent share instead of
            // making the row taller.
            Text(
                text = valueText,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.weight(0.6f),
                color = Color.Red,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Box(
                modifier = Modifier.weight(0.4f)
            ) {
                // Arrangement.End packs the badges against the right edge. A Row does not wrap, so
                // badges that overflow the 40 percent share stay on this one line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    topItems.forEach { item ->
                        ResultBadge(result = item)
                    }
                    // This badge comes after the loop, so it shows even when topItems is empty.
                    ResultBadge(result = "?")
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Uses the same layout and weights as the first row, with linkText in blue and bottomItems
        // as the badges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = linkText,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.weight(0.6f),
                color = Color.Blue,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Box(
                modifier = Modifier.weight(0.4f)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    bottomItems.forEach { item ->
                        ResultBadge(result = item)
                    }
                    // As in the first row, this trailing badge shows for any bottomItems,
                    // including an empty list.
                    ResultBadge(result = "?")
                }
            }
        }
    }
}
