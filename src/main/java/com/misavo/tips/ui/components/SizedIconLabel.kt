/*
 * Draws an icon-plus-text label whose padding, gap, icon size and font size all grow together with
 * a CardSize, from SMALL through MEDIUM to LARGE. The icon and text share one tint colour. The
 * title also serves as the icon's content description, so screen readers announce the same text
 * that is shown.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CardSize

// ============================================================================
// HELPER COMPOSABLES
// ============================================================================
@Composable
private fun SizedIconLabel(
    icon: ImageVector,
    title: String,
    tint: Color,
    size: CardSize
) {
    // Each dimension is picked by its own when expression over CardSize with no else branch. If
    // another CardSize value is added, every one of these branches must handle it before the code
    // compiles.
    Row(
        modifier = Modifier.padding(
            horizontal = when (size) {
                CardSize.SMALL -> 8.dp
                CardSize.MEDIUM -> 10.dp
                CardSize.LARGE -> 12.dp
            },
            vertical = when (size) {
                CardSize.SMALL -> 4.dp
                CardSize.MEDIUM -> 5.dp
                CardSize.LARGE -> 6.dp
            }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            when (size) {
                CardSize.SMALL -> 4.dp
                CardSize.MEDIUM -> 5.dp
                CardSize.LARGE -> 6.dp
            }
        )
    ) {
        Icon(
            imageVector = icon,
            contentDescription = title,
            modifier = Modifier.size(
                when (size) {
                    CardSize.SMALL -> 14.dp
                    CardSize.MEDIUM -> 16.dp
                    CardSize.LARGE -> 18.dp
                }
            ),
            tint = tint
        )
        Text(
            text = title,
            color = tint,
            fontSize = when (size) {
                // Text sizes are in sp, so unlike the dp spacing above they also follow the user's
                // font-scale setting. For example, MEDIUM gives 12sp text beside a 16dp icon with
                // 5dp between them.
                CardSize.SMALL -> 11.sp
                CardSize.MEDIUM -> 12.sp
                CardSize.LARGE -> 13.sp
            },
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
