package com.misavo.tips.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.firebase.auth.FirebaseAuth
import helpers.currentCardSize
import app.layout.CardSize

/**
 * Draws both teams' values as a line chart, with a colour legend and labels underneath. All sizes
 * follow cardSize, and the chart fades when the data is marked as sample.
 */
@Composable
fun ComparisonCard(
    title: String,
    homeMetrics: List<Float>,
    awayMetrics: List<Float>,
    homeTeamName: String,
    awayTeamName: String,
    cardSize: CardSize = currentCardSize(),
    modifier: Modifier = Modifier
) {
    // Without a signed-in user or without data for both teams the chart is marked as sample data
    val isSampleData =
        FirebaseAuth.getInstance().currentUser == null || homeMetrics.isEmpty() || awayMetrics.isEmpty()
    // Sizes are picked by CardSize ordinal, so they depend on the enum's declaration order. Any
    // ordinal beyond 2 throws NoWhenBranchMatchedException, here and in every similar block below.
    val dimen = when (cardSize.ordinal) {
        0 -> 8.dp
        1 -> 16.dp
        else -> if (cardSize.ordinal == 2) 20.dp else throw NoWhenBranchMatchedException()
    }
    val dimen2 = when (cardSize.ordinal) {
        0 -> 180.dp
        1 -> 220.dp
        else -> if (cardSize.ordinal == 2) 250.dp else throw NoWhenBranchMatchedException()
    }
    val typography = when (cardSize.ordinal) {
        0 -> MaterialTheme.typography.titleSmall
        1 -> MaterialTheme.typography.titleMedium
        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.titleLarge else throw NoWhenBranchMatchedException()
    }
    val dimen3 = when (cardSize.ordinal) {
        0 -> 2.dp
        1 -> 2.5.dp
        else -> if (cardSize.ordinal == 2) 3.dp else throw NoWhenBranchMatchedException()
    }
    val dimen4 = when (cardSize.ordinal) {
        0 -> 3.dp
        1 -> 4.dp
        else -> if (cardSize.ordinal == 2) 5.dp else throw NoWhenBranchMatchedException()
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(dimen),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp),
            fontWeight = FontWeight.Bold,
            style = typography
        )
        // This label and the half alpha on the canvas both come from isSampleData, so one flag
        // drives the badge and the fade together.
        if (isSampleData) {
            Text(
                text = "\ud83d\udd12 Sample Data",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFFFFA500),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Canvas(
            modifier = Modifier.fillMaxWidth().height(dimen2).padding(top = 8.dp, bottom = 8.dp)
        ) {
            // Each team's values as a line with a dot per value, scaled to the largest value
            val alpha = if (isSampleData) 0.5f else 1f
            // The floor of 1 avoids dividing by zero when both lists are empty or all zero. It
            // also means a largest value below 1 never reaches the top edge. Example: values [2,
            // 4] and [3] give maxValue 4, so a 2 sits at half height.
            val maxValue = maxOf(homeMetrics.maxOrNull() ?: 0f, awayMetrics.maxOrNull() ?: 0f).coerceAtLeast(1f)
            // These colours must match the legend dots below.
            for ((values, color) in listOf(homeMetrics to Color(0xFFF44336), awayMetrics to Color(0xFF2196F3))) {
                // An empty list draws nothing for that team, while the other team still draws.
                if (values.isEmpty()) continue
                // One value would divide by zero, so it gets step 0 and sits at x = 0. Example: 5
                // values on a 400px width give x = 0, 100, 200, 300, 400.
                val stepX = if (values.size > 1) size.width / (values.size - 1) else 0f
                // Canvas y grows downward, so the value is subtracted from the height. maxValue
                // touches the top, 0 sits on the bottom, and negative values fall below the
                // canvas.
                val points = values.mapIndexed { index, value ->
                    Offset(index * stepX, size.height - value / maxValue * size.height)
                }
                // Lines join neighbouring points only, so a single value shows as a dot alone.
                for (i in 1 until points.size) {
                    drawLine(
                        color = color.copy(alpha = alpha),
                        start = points[i - 1],
                        end = points[i],
                        strokeWidth = dimen3.toPx()
                    )
                }
                // Dots are drawn after the lines so they sit on top of them.
                points.forEach { point ->
                    drawCircle(color = color.copy(alpha = alpha), radius = dimen4.toPx(), center = point)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val dotSize = when (cardSize.ordinal) {
                    0 -> 10.dp
                    1 -> 12.dp
                    else -> if (cardSize.ordinal == 2) 14.dp else throw NoWhenBranchMatchedException()
                }
                // Same colour as the home team's chart line.
                Box(modifier = Modifier.size(dotSize).background(Color(0xFFF44336), CircleShape))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = homeTeamName,
                    style = when (cardSize.ordinal) {
                        0 -> MaterialTheme.typography.bodySmall
                        1 -> MaterialTheme.typography.bodyMedium
                        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.bodyLarge else throw NoWhenBranchMatchedException()
                    }
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val dotSize = when (cardSize.ordinal) {
                    0 -> 10.dp
                    1 -> 12.dp
                    else -> if (cardSize.ordinal == 2) 14.dp else throw NoWhenBranchMatchedException()
                }
                // Same colour as the away team's chart line.
                Box(modifier = Modifier.size(dotSize).background(Color(0xFF2196F3), CircleShape))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = awayTeamName,
                    style = when (cardSize.ordinal) {
                        0 -> MaterialTheme.typography.bodySmall
                        1 -> MaterialTheme.typography.bodyMedium
                        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.bodyLarge else throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "0",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
            Text(
                text = "5",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
            Text(
                text = "10",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
