/*
 * Takes every dimension from the ordinal of style.size through separate when expressions. It then
 * lays out a decorative icon, a spacer and a single-line label in a vertically centred Row. Sizes
 * 1 and 2 share horizontal padding, icon size and gap, so only vertical padding and font size tell
 * them apart. Colours come from ChipIconTint and ChipTextColor rather than from style.
 */
package com.misavo.tips.ui.screens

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.NoWhenBranchMatchedException

/**
 * Lightweight icon + label row whose paddings, icon size and text size follow the chip size.
 */
class IconLabelRow(
    val style: ChipStyle,
    val icon: ImageVector,
    val label: String,
) {
    @Composable
    operator fun invoke() {
        // Ordinal 0 gives 8dp and ordinals 1 and 2 both give 10dp; a fourth size entry would
        // throw.
        val horizontalPadding = when (style.size.ordinal) {
            0 -> 8.dp
            1 -> 10.dp
            2 -> 10.dp
            else -> throw NoWhenBranchMatchedException()
        }
        // Stored once so that the later lookups all read the same size.
        val size = style.size
        val verticalPadding = when (size.ordinal) {
            0 -> 4.dp
            1 -> 5.dp
            2 -> 6.dp
            else -> throw NoWhenBranchMatchedException()
        }
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services skip the icon and rely on the
            // label text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(
                    when (size.ordinal) {
                        0 -> 16.dp
                        1 -> 18.dp
                        2 -> 18.dp
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                tint = ChipIconTint,
            )
            Spacer(
                modifier = Modifier.width(
                    when (size.ordinal) {
                        0 -> 4.dp
                        1 -> 6.dp
                        2 -> 6.dp
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
            // The explicit fontSize overrides the size from bodyMedium, and a long label is cut to
            // one line ending in an ellipsis; for example, ordinal 2 gives 14sp text in a row
            // padded 10dp horizontally and 6dp vertically.
            Text(
                text = label,
                color = ChipTextColor,
                fontSize = when (size.ordinal) {
                    0 -> 12.sp
                    1 -> 13.sp
                    2 -> 14.sp
                    else -> throw NoWhenBranchMatchedException()
                },
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

}
