/*
 * Draws the count with a plus sign, a 2 dp gap and a right arrow, text and arrow in one colour,
 * centred vertically in a row. Sizes come from CardStyle: moreOddsTextSize as a text unit and
 * moreOddsIconSize read as dp.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight

/** The "+N" hint at the end of a bet row: how many more prices the match has, with an arrow. */
@Composable
fun TapForMoreOdds(count: Int, style: CardStyle) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The count is shown as given: 4 gives "+4", 0 gives "+0" and -2 gives "+-2".
        Text(
            text = "+$count",
            color = Color(0xFFFFB74D),
            fontSize = style.moreOddsTextSize.packedTextUnit,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.width(2.dp))
        // "More odds" is what screen readers announce for the arrow.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = "More odds",
            tint = Color(0xFFFFB74D),
            modifier = Modifier.size(style.moreOddsIconSize.dp),
        )
    }
}
