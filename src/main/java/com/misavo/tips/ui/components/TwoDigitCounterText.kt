/*
 * Draws an integer as centered white text across the full width, padded to at least two digits, in
 * a font that shrinks for smaller sizes.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.r_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TwoDigitCounterText(
    val value: Int,
    val sizeDp: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) = r_2.compose(composer) {
        // %02d pads with a leading zero: 7 becomes "07", 123 stays "123", and -5 stays "-5"
        // because it already has two characters.
        val formatted = "%02d".format(value)
        // A sizeDp under 360 gives 12 sp; 360 or more gives 13 sp.
        val fontSize = (if (sizeDp.dp < 360.dp) 12 else 13).sp
        Text(
            text = formatted,
            modifier = Modifier.fillMaxWidth(1.0f),
            color = Color.White,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}
