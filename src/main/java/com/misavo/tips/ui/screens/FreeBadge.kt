/*
 * Draws a one-line "FREE" label with a star icon on each side, laid out as icon, spacer, text,
 * spacer, icon and centred in a Row. Every padding, icon size, gap, font size and letter spacing
 * is picked from the CardSize passed in, so a single argument sets the scale of the whole badge.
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
import androidx.compose.ui.unit.sp
import app.layout.CardSize

@Composable
private fun FreeBadge(size: CardSize) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .padding(
                horizontal = when(size) {
                    CardSize.SMALL -> 8.dp
                    CardSize.MEDIUM -> 10.dp
                    CardSize.LARGE -> 12.dp
                },
                vertical = when(size) {
                    // Only SMALL gets the tighter 7dp. MEDIUM and LARGE share 9dp through else, so
                    // any new size would also take 9dp without a compile error.
                    CardSize.SMALL -> 7.dp
                    else -> 9.dp
                }
            )
    ) {
        Icon(
            imageVector = getStarIcon(),
            contentDescription = "Free",
            modifier = Modifier.size(
                when(size) {
                    CardSize.SMALL -> 15.dp
                    CardSize.MEDIUM -> 17.dp
                    CardSize.LARGE -> 19.dp
                }
            ),
            tint = Color.Black
        )

        // The two spacers share the same values, and so do the two icons. Change each pair
        // together, or the badge stops being symmetric around the text.
        Spacer(
            modifier = Modifier.width(
                when(size) {
                    CardSize.SMALL -> 4.dp
                    else -> 5.dp
                }
            )
        )

        Text(
            text = "FREE",
            color = Color.Black,
            fontSize = when(size) {
                CardSize.SMALL -> 11.sp
                CardSize.MEDIUM -> 13.sp
                CardSize.LARGE -> 14.sp
            },
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = when(size) {
                CardSize.SMALL -> 0.5.sp
                else -> 1.sp
            },
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )

        Spacer(
            modifier = Modifier.width(
                when(size) {
                    CardSize.SMALL -> 4.dp
                    else -> 5.dp
                }
            )
        )

        Icon(
            imageVector = getStarIcon(),
            contentDescription = "Free",
            modifier = Modifier.size(
                when(size) {
                    CardSize.SMALL -> 15.dp
                    CardSize.MEDIUM -> 17.dp
                    CardSize.LARGE -> 19.dp
                }
            ),
            tint = Color.Black
        )
    }
}
