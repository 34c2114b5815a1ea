/*
 * Chooses where a tooltip sits. The route "Main Navigation" always gives BottomCenter and a
 * missing anchor gives Center. Otherwise, the anchor's vertical center is compared with half of
 * offsetDp in pixels.
 */
package com.misavo.tips.ui.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class TooltipAlignmentProvider(
    val route: String,
    val anchorBounds: Rect?,
    val density: Density,
    val offsetDp: Float
) : Function0<Alignment> {
    override fun invoke(): Alignment {
        return if (route == "Main Navigation") {
            Alignment.BottomCenter
        } else {
            val bounds = anchorBounds
            if (bounds != null) {
                val thresholdPx = with(density) { offsetDp.dp.toPx() }
                // Example: offsetDp 200 at density 2 gives 400 px. An anchor centered above y =
                // 200 px then aligns TopCenter, and one at or below 200 px aligns BottomCenter.
                if (bounds.center.y < thresholdPx / 2) {
                    Alignment.TopCenter
                } else {
                    Alignment.BottomCenter
                }
            } else {
                Alignment.Center
            }
        }
    }
}
