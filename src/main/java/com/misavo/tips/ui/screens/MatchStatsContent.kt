/*
 * Renders one match statistic as Text, choosing style and number format by kind, and shows a fixed
 * escaped symbol string instead of the number while locked.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.ExtraColors

class MatchStatsContent(
    private val unlocked: Boolean,
    private val value: Double, // Always non-null
    // Selects which stat layout is shown
    private val kind: Int,
) {

    /**
     * Must be invoked from composable code, since it emits Text.
     */
    @Composable
    operator fun invoke() {
        // Kinds 0 and 1 give the same output; kind 2 differs only in ExtraBold weight and 4dp
        // vertical padding; any kind outside 0 to 3 falls to the centered yellow two-decimal form.
        when (kind) {
            // Shows the truncated value and the next integer, so 2.7 gives "2 - 3"; toInt
            // truncates toward zero, so -0.5 gives "0 - 1".
            3 -> Text(
                text = if (unlocked) "Expected goals in range: ${value.toInt()} - ${(value.toInt() + 1)}"
                else "Expected goals in range: \ud83d\udd12",
                style = MaterialTheme.typography.bodyMedium,
                color = ExtraColors.divider,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // One decimal in the default locale, so 1.26 prints as 1.3, and some locales print a
            // comma.
            0 -> Text(
                text = if (unlocked) "%.1f".format(value) else "\ud83d\udd12",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            1 -> Text(
                text = if (unlocked) "%.1f".format(value) else "\ud83d\udd12",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            2 -> Text(
                text = if (unlocked) "%.1f".format(value) else "\ud83d\udd12",
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.titleLarge
            )
            else -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Two decimals here, so 1.266 prints as 1.27; the Box centers it across the full
                // width.
                Text(
                    text = if (unlocked) "%.2f".format(value) else "\ud83d\udd12",
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = AppColors.yellow,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
