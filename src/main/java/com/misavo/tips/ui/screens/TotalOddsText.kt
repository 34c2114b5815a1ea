/*
 * Draws one padded row with an icon followed by the total odds, which are rounded to two decimals
 * and shown in bold black text. The class holds only the number. Calling the instance as a
 * composable emits the row.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.helpers.getCalculateIcon as totalOddsIcon

// Total odds header row
class TotalOddsText(
    private val totalOdds: Double,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Sized 16dp and tinted black like the text; the content description gives screen
            // readers the label "Total Odds".
            Icon(
                imageVector = totalOddsIcon(),
                contentDescription = "Total Odds",
                modifier = Modifier.size(16.dp),
                tint = Color.Black,
            )
            // Leaves a 4dp gap between the icon and the number.
            Spacer(modifier = Modifier.then(other = Modifier.width(4.dp)))
            // "%.2f" rounds to two places, so 3.456 shows as "3.46" and 2.0 as "2.00";
            // String.format uses the default locale, so the decimal separator can be a comma.
            Text(
                text = "%.2f".`format`(totalOdds),
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
