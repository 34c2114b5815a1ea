/*
 * Renders a card body: a spinner over a title and a subtitle, all centred in a padded column. Both
 * texts come from MutableState holders that are read during composition, so changing either value
 * recomposes the body with the new text. The change-flag check can skip the whole body when the
 * caller reports no change.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PlanDetailsCardContent(
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>
): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip the card body when nothing changed
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.runtime.r_2.compose(composer) {
            // The three children have 16dp between each pair, which makes two gaps or 32dp in
            // total. The column also has 28dp of padding on every side.
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp, vertical = 28.dp),
                verticalArrangement = Arrangement
                    .spacedBy(16.dp),
                horizontalAlignment = b_2.o
            ) {
                // No progress value is passed, so the indicator spins indefinitely instead of
                // showing a fraction.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(48.dp),
                    color = Color(0xFF4CAF50),
                    strokeWidth = 4.dp
                )
                Text(
                    text = title.value,
                    fontSize = 18.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = subtitle.value,
                    fontSize = 14.sp,
                    color = Color.DarkGray,
                    textAlign = TextAlign.Center
                )
            }
            }
        }
    }
}
