/*
 * Draws a one-line "VERIFIED" label beside a black check-circle icon, centered in a padded row,
 * with every padding, size and spacing taken from the card size.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CardSize
import com.misavo.tips.ui.screens.getCheckCircleIcon

@Composable
fun MatchVerifiedBadge(
    size: CardSize
) {
    // Each when names the three CardSize values with no else branch, so it compiles only while
    // those are all the cases. Side padding grows evenly from 8.dp for SMALL to 12.dp for LARGE.
    val horizontalPadding = when (size) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 10.dp
        CardSize.LARGE -> 12.dp
    }

    // MEDIUM and LARGE share 9.dp here; only SMALL is tighter, at 7.dp.
    val verticalPadding = when (size) {
        CardSize.SMALL -> 7.dp
        CardSize.MEDIUM -> 9.dp
        CardSize.LARGE -> 9.dp
    }

    val iconSize = when (size) {
        CardSize.SMALL -> 15.dp
        CardSize.MEDIUM -> 17.dp
        CardSize.LARGE -> 19.dp
    }

    // The gap stops growing after MEDIUM: 4.dp for SMALL, then 5.dp for both larger sizes.
    val spacing = when (size) {
        CardSize.SMALL -> 4.dp
        CardSize.MEDIUM -> 5.dp
        CardSize.LARGE -> 5.dp
    }

    // The explicit fontSize and fontWeight on the Text override the size and weight from the
    // labelMedium style.
    val textSize = when (size) {
        CardSize.SMALL -> 11.sp
        CardSize.MEDIUM -> 13.sp
        CardSize.LARGE -> 14.sp
    }

    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The content description "Verified" names the icon for accessibility services.
        Icon(
            imageVector = getCheckCircleIcon(),
            contentDescription = "Verified",
            modifier = Modifier.size(iconSize),
            tint = Color.Black
        )
        Spacer(Modifier.width(spacing))
            // maxLines 1 with Ellipsis cuts the label short if the row is narrower than the text.
            Text(
                text = "VERIFIED",
                color = Color.Black,
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
    }
}
