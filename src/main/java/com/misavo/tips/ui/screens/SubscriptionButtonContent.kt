/*
 * Draws the contents of a subscription button inside the caller's row, choosing one of three
 * layouts by variant. Every dimension is picked from size.ordinal and grows by one unit per step.
 * An ordinal above 2 throws `NoWhenBranchMatchedException`. Only the claimed layout places several
 * items side by side, and it relies on the enclosing Row to lay them out horizontally.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iconsupport.ClaimIcons
import app.layout.CardSize

/**
 * Button labels scaled by [size]: variant 0 renews, 1 cancels, any other shows the claimed state.
 */
internal class SubscriptionButtonContent(
    private val size: CardSize,
    private val variant: Int
) {
    /**
     * This is called inside a Row's content block; the RowScope argument itself is not read.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                // The renew label gets extra vertical padding and the heaviest weight; its font
                // size overrides bodyMedium's, e.g. ordinal 1 gives 15.sp.
                Text(
                    text = "RENEW SUBSCRIPTION",
                    modifier = Modifier.padding(vertical = 8.dp),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = when (size.ordinal) {
                            0 -> 14.sp
                            1 -> 15.sp
                            2 -> 16.sp
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                )
            }
            1 -> {
                // Cancel keeps the default weight in gray and uses the same 14 to 16 sp steps as
                // the renew label.
                Text(
                    text = "Cancel",
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = when (size.ordinal) {
                            0 -> 14.sp
                            1 -> 15.sp
                            2 -> 16.sp
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                )
            }
            else -> {
                // For ordinal 1 the claimed layout uses a 17dp icon, a 5dp gap and 12.sp text.
                Icon(
                    imageVector = ClaimIcons.claimedIcon(),
                    contentDescription = "Claimed",
                    modifier = Modifier.size(
                        when (size.ordinal) {
                            0 -> 16.dp
                            1 -> 17.dp
                            2 -> 18.dp
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    tint = Color.White
                )
                Spacer(
                    modifier = Modifier.width(
                        when (size.ordinal) {
                            0 -> 4.dp
                            1 -> 5.dp
                            2 -> 6.dp
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                )
                // The explicit fontSize overrides labelLarge's size, while the style's other text
                // settings still apply.
                Text(
                    text = "CLAIMED",
                    color = Color.White,
                    fontSize = when (size.ordinal) {
                        0 -> 11.sp
                        1 -> 12.sp
                        2 -> 13.sp
                        else -> throw NoWhenBranchMatchedException()
                    },
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
