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
import app.layout.CardSize
import sizing.currentCardSize
import com.google.firebase.auth.FirebaseAuth

// Draws a points chart comparing two teams, with a legend and y-axis labels. Sample data is shown
// when no user is signed in or either series is empty.
@Composable
fun ComparisonCard(
    title: String,
    homePoints: List<Int>,
    awayPoints: List<Int>,
    homeTeamName: String,
    awayTeamName: String,
    size: CardSize = currentCardSize(),
    modifier: Modifier = Modifier
) {
    // Both series share one maximum so the two lines use the same vertical scale. For example,
    // home [3, 7] and away [5] give 7. Empty or all-zero lists still give at least 1.
    val maxPoints = maxOf(homePoints.maxOrNull() ?: 0, awayPoints.maxOrNull() ?: 0).coerceAtLeast(1)
    // Sample mode applies when nobody is signed in or either series has no points. The flag is
    // passed to both line draws and also picks the axis labels below.
    val isSampleData = FirebaseAuth.getInstance().currentUser == null ||
        FirebaseAuth.getInstance().currentUser == null ||
        homePoints.isEmpty() || awayPoints.isEmpty()

    // Every when over CardSize is exhaustive, so adding a size means updating each of these
    // mappings.
    val cardPadding = when (size) {
        CardSize.COMPACT -> 8.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.FULL -> 20.dp
    }

    val chartHeight = when (size) {
        CardSize.COMPACT -> 180.dp
        CardSize.MEDIUM -> 220.dp
        CardSize.FULL -> 250.dp
    }

    val titleStyle = when (size) {
        CardSize.COMPACT -> MaterialTheme.typography.titleSmall
        CardSize.MEDIUM -> MaterialTheme.typography.titleMedium
        CardSize.FULL -> MaterialTheme.typography.titleLarge
    }

    val lineWidth = when (size) {
        CardSize.COMPACT -> 2.dp
        CardSize.MEDIUM -> 2.5.dp
        CardSize.FULL -> 3.dp
    }

    val pointRadius = when (size) {
        CardSize.COMPACT -> 3.dp
        CardSize.MEDIUM -> 4.dp
        CardSize.FULL -> 5.dp
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = title,
            style = titleStyle,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 4.dp)
        )

        // Sample data badge (if using demo data)
        if (isSampleData) {
            Text(
                text = "🔒 Sample Data",
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFFFAA00),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .padding(top = 8.dp, bottom = 8.dp)
        ) {
            // Inside the Canvas, this.size is the draw area in pixels, not the CardSize parameter
            // named size. The padding after height shrinks that area, so COMPACT draws in 180dp −
            // 16dp = 164dp.
            val width = this.size.width
            val height = this.size.height

            // Draw grid lines
            val gridColor = Color(0xFFDDDDDD)
            // The inclusive range draws six lines at fifths of the height, with both edges
            // included. A 500px height gives y = 0, 100, …, 500.
            for (i in 0..5) {
                val y = height / 5f * i
                drawLine(
                    gridColor,
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1f
                )
            }

            // Draw vertical grid lines
            for (i in 0..3) {
                // Four lines at thirds of the width, with both the left and right edges included.
                val x = width / 3f * i
                drawLine(
                    gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, height),
                    strokeWidth = 1f
                )
            }

            // Draw home team line
            val homeColor = Color(0xFFF44336)
            // Home is drawn first, so where the lines overlap the away line is painted on top.
            drawLineChart(homePoints, maxPoints, width, height, homeColor, lineWidth, pointRadius, isSampleData)

            // Draw away team line
            val awayColor = Color(0xFF2196F3)
            drawLineChart(awayPoints, maxPoints, width, height, awayColor, lineWidth, pointRadius, isSampleData)
        }

        // Legend
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This dot colour must stay equal to homeColor in the Canvas, or the legend will
                // not match the chart.
                Box(
                    modifier = Modifier
                        .size(
                            when (size) {
                                CardSize.COMPACT -> 10.dp
                                CardSize.MEDIUM -> 12.dp
                                CardSize.FULL -> 14.dp
                            }
                        )
                        .background(Color(0xFFF44336), CircleShape)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = homeTeamName,
                    style = when (size) {
                        CardSize.COMPACT -> MaterialTheme.typography.bodySmall
                        CardSize.MEDIUM -> MaterialTheme.typography.bodyMedium
                        CardSize.FULL -> MaterialTheme.typography.bodyLarge
                    }
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This dot colour must stay equal to awayColor in the Canvas.
                Box(
                    modifier = Modifier
                        .size(
                            when (size) {
                                CardSize.COMPACT -> 10.dp
                                CardSize.MEDIUM -> 12.dp
                                CardSize.FULL -> 14.dp
                            }
                        )
                        .background(Color(0xFF2196F3), CircleShape)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = awayTeamName,
                    style = when (size) {
                        CardSize.COMPACT -> MaterialTheme.typography.bodySmall
                        CardSize.MEDIUM -> MaterialTheme.typography.bodyMedium
                        CardSize.FULL -> MaterialTheme.typography.bodyLarge
                    }
                )
            }
        }

        // Sample data uses a fixed axis scale
        val axisMax = if (isSampleData) 10 else maxPoints

        // Y-axis labels
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween puts the three labels at the left edge, centre and right edge, even
            // though the values describe the vertical scale.
            Text(
                "0",
                style = when (size) {
                    CardSize.COMPACT -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.FULL -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
            // Integer division rounds down, so a maximum of 7 labels the middle as "3". Sample
            // mode shows 0, 5 and 10.
            Text(
                (axisMax / 2).toString(),
                style = when (size) {
                    CardSize.COMPACT -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.FULL -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
            Text(
                axisMax.toString(),
                style = when (size) {
                    CardSize.COMPACT -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.FULL -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
        }
    }
}
