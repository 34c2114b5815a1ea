/*
 * Renders a compact match-status badge: a bold white glyph, a 4 dp gap, then a bold black text
 * label, in a padded row centred on both axes. The glyph and the label each come from their own
 * `when` expression over MatchStatus, and the compiler requires both to cover every status.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun ResultBadgeContent(status: MatchStatus) {
    val symbol = when (status) {
        MatchStatus.WON -> "\u2713"
        MatchStatus.LOST -> "\u2717"
        MatchStatus.PENDING -> "\u23f3"
    }

    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = symbol,
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        // Keeps the glyph and label from touching. The row's 12 dp horizontal padding then
        // surrounds the pair.
        Spacer(modifier = Modifier.width(4.dp))
        val label = when (status) {
            MatchStatus.WON -> "WON"
            MatchStatus.LOST -> "LOST"
            // PENDING is shown as "WAITING", so the label does not always match the status name.
            MatchStatus.PENDING -> "WAITING"
        }
        Text(
            text = label,
            color = Color.Black,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold
        )
    }
}
