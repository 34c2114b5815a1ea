/*
 * Renders the body of a tip card: a dark title strip, then a row with the formatted label and pick
 * on the left and a clickable odds badge on the right. The caller owns the MutableState<Boolean>.
 * The badge flips it on click, and its value sets the badge's gradient and border colors. The
 * label and pick text come from the TipFormatter, keyed by the tip's code. The odds are formatted
 * here to two decimals.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.graphics.r_2
import dimens.Dimens
import model.Tip
import util.TipFormatter

import java.text.DecimalFormat

// Content of a tip card: a title bar, then the label and pick next to a clickable odds badge.
@Composable
fun ColumnScope.TipCardColumnContent(
    dimens: Dimens,
    tip: Tip,
    onToggle: () -> Unit,
    formatter: TipFormatter,
    mutableState: MutableState<Boolean>
) {
    // The outer column fills the width inside dimens.padding and stacks the title strip, the
    // spacer and the details row from the top.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimens.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = b_2.n
    ) {
        // Background comes before padding in the chain, so the rounded dark fill covers the padded
        // area. Its corner radius is half of dimens.spacing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1D3557), RoundedCornerShape(dimens.spacing / 2))
                .padding(horizontal = dimens.padding, vertical = dimens.spacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = b_2.l
        ) {
            // weight(1f) gives the title all the width left in the strip.
            Text(
                text = tip.title,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = dimens.titleFontSize,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(dimens.spacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = b_2.l
        ) {
            // Only this column has a weight. The badge is measured at its own size first, and this
            // column takes the width that remains.
            Column(
                modifier = Modifier.weight(3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = b_2.n
            ) {
                // Falls back to the tip's own label when the formatter has none
                Text(
                    text = formatter.labelFor(tip.code) ?: tip.label,
                    color = Color.Gray,
                    fontSize = dimens.labelFontSize
                )
                // pickText gets both the code and the pick, so the formatter decides how a pick is
                // shown for each code.
                Text(
                    text = formatter.pickText(tip.code, tip.pick),
                    color = Color(0xFFF8D848),
                    fontSize = dimens.titleFontSize,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The click lambda is remembered with onToggle as its only key. Recompositions reuse
            // it while onToggle stays the same, and it keeps the mutableState object it captured
            // then.
            val onOddsClick: () -> Unit = remember(onToggle) {
                {
                    // onToggle runs before the flip. If it reads mutableState, it sees the value
                    // from before the click.
                    onToggle()
                    mutableState.value = !mutableState.value
                }
            }
            // Odds badge, green when selected and gold otherwise
            Box(
                modifier = Modifier
                    .padding(start = dimens.spacing)
                    .clickable(onClick = onOddsClick)
                    .background(
                        r_2.a(
                            Brush.Companion,
                            if (mutableState.value) {
                                // Selected: a green gradient, paired with the light green border
                                // below.
                                listOf(Color(0xFF4CAF50), Color(0xFF2E7D32))
                            } else {
                                // Unselected: a gold gradient with a gold border.
                                listOf(Color(0xFFF8D848), Color(0xFFDAA520))
                            },
                            0f,
                            0f,
                            14
                        ),
                        RoundedCornerShape(dimens.spacing)
                    )
                    .border(
                        1.dp,
                        Color(if (mutableState.value) 0xFF81C784 else 0xFFD4AF37),
                        RoundedCornerShape(dimens.spacing)
                    )
                    .padding(horizontal = dimens.padding, vertical = dimens.spacing),
                contentAlignment = b_2.f
            ) {
                // The "0.00" pattern always prints two decimals, so 1.5 shows as 1.50 and 3 as
                // 3.00. The decimal separator follows the default locale.
                Text(
                    text = DecimalFormat("0.00").format(tip.odds),
                    color = Color(0xFF0A192F),
                    fontSize = dimens.oddsFontSize,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
