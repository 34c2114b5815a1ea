/*
 * Builds a centred card body showing a team heading, its form as a large percentage with a
 * matching blue progress bar, and a trend row. The caller supplies the trend icon and colour
 * separately from the numeric trend. The label text is derived from the number here, but the icon
 * and tint are not, and nothing in this code keeps them consistent.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Displays a team's form percentage with a progress bar and an
 * improving, declining or stable trend label.
 */
@Composable
fun ColumnScope.TeamFormCardContent(
    teamName: String,
    formPercent: Int,
    trendIcon: ImageVector,
    trendColor: Color,
    trend: Double
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading appends the word Team to the given name, so "Home" is shown as "Home Team".
        Text(
            text = "$teamName Team",
            color = Color.White,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "$formPercent%",
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Progress is formPercent divided by 100 as a float, so 75 becomes 0.75. This code does
        // not clamp it, so values outside 0 to 100 reach the indicator as they are.
        LinearProgressIndicator(
            progress = { formPercent / 100f },
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF2196F3),
            trackColor = Color.DarkGray.copy(alpha = 0.3f)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = trendIcon,
                contentDescription = "Form trend",
                modifier = Modifier.size(16.dp),
                tint = trendColor
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = when {
                    // Both thresholds are strict: a trend of exactly 0.05 or -0.05 still reads
                    // Stable, while 0.06 reads Improving and -0.06 reads Declining.
                    trend > 0.05 -> "Improving"
                    trend < -0.05 -> "Declining"
                    else -> "Stable"
                },
                color = trendColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
