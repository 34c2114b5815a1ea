/*
 * Draws the background revealed behind a swipe-to-dismiss row. Only an end-to-start swipe shows
 * anything: a red fill whose opacity follows the swipe progress, and a bold label and icon placed
 * by a direction-dependent alignment. Any other direction gives a transparent box with no content.
 * Colour, alignment and content each read the direction from the same state.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import r5.f_2

class SwipeToDismissBackground(private val dismissState: SwipeToDismissBoxState): Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip the background when nothing changed
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The red tint grows with the swipe progress
            val color = when (dismissState.dismissDirection) {
                // progress runs from 0 to 1, so a progress of 0.5 gives red at half alpha.
                // StartToEnd and Settled fall through to transparent.
                SwipeToDismissBoxValue.EndToStart -> Color.Red.copy(alpha = dismissState.progress)
                else -> Color.Transparent
            }

            // The clip comes before the background, so the fill gets the 12dp rounded corners even
            // though it is drawn with a rectangle shape. The padding comes last, so it insets only
            // the label and not the fill.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color, RectangleShape)
                    .padding(horizontal = 16.dp),
                contentAlignment = when (dismissState.dismissDirection) {
                    SwipeToDismissBoxValue.EndToStart -> b_2.g
                    else -> b_2.f
                }
            ) {
                // The other branch draws nothing, so a StartToEnd swipe reveals only the
                // transparent box.
                when (dismissState.dismissDirection) {
                    SwipeToDismissBoxValue.EndToStart -> {
                        Row(
                            verticalAlignment = b_2.l
                        ) {
                            Text(
                                text = "MOVE TO BIN",
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme
                                    .typography
                                    .titleMedium
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The content description is the text that accessibility services
                            // announce for the icon.
                            Icon(
                                imageVector = f_2.t0(),
                                contentDescription = "Remove to Recycler Bin",
                                modifier = Modifier.size(24.dp),
                                tint = Color.White
                            )
                        }
                    }
                    else -> { }
                }
            }
        }
    }
}
