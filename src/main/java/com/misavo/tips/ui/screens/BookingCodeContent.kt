/*
 * Draws a compact badge for a booking code's user: a white person icon followed by the user text
 * in bold monospace, kept to one line with an ellipsis. Each padding, icon size, gap and font size
 * is picked from the CardSize ordinal, so the badge grows in fixed steps with the card it sits in.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.BookingCode
import app.layout.CardSize

internal class BookingCodeContent(
    private val size: CardSize,
    private val bookingCode: BookingCode,
) {
    @Composable
    operator fun invoke() {
        // Paddings, icon and text sizes follow the card size.
        val horizontalPadding =
            when (size.ordinal) {
                // Only ordinals 0, 1 and 2 are mapped here. A CardSize with a fourth constant
                // would throw NoWhenBranchMatchedException during composition, so adding a size
                // means extending this table and the icon and font tables below.
                0 -> 8.dp
                1 -> 10.dp
                2 -> 12.dp
                else -> throw NoWhenBranchMatchedException()
            }
        // Vertical padding has only two steps: ordinal 0 gets 7 dp and every other ordinal,
        // including any beyond 2, gets 9 dp, so this lookup never throws.
        val verticalPadding =
            when (size.ordinal) {
                0 -> 7.dp
                else -> 9.dp
            }
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon size grows 2 dp per step (15, 17, 19); for example, ordinal 1 gives a 17 dp
            // icon.
            val iconSize =
                when (size.ordinal) {
                    0 -> 15.dp
                    1 -> 17.dp
                    2 -> 19.dp
                    else -> throw NoWhenBranchMatchedException()
                }
            // The "User" description is what accessibility services announce for the icon.
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = "User",
                modifier = Modifier.size(iconSize),
                tint = Color.White,
            )
            // The gap between icon and text is 4 dp for the smallest size and 5 dp for all others.
            val spacing =
                when (size.ordinal) {
                    0 -> 4.dp
                    else -> 5.dp
                }
            Spacer(modifier = Modifier.width(spacing))
            // Font steps are uneven: 11 to 13 sp, then only 1 sp more to 14 sp for ordinal 2.
            val fontSize =
                when (size.ordinal) {
                    0 -> 11.sp
                    1 -> 13.sp
                    2 -> 14.sp
                    else -> throw NoWhenBranchMatchedException()
                }
            // The explicit fontSize and fontWeight override those in labelMedium, so the
            // typography style supplies only its remaining attributes.
            Text(
                text = bookingCode.user,
                color = Color.White,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
