/*
 * Scrolls a ScrollState to a fixed pixel offset over a 300 ms tween. The Float target is truncated
 * toward zero, so 120.9 scrolls to 120.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

class ScrollToOffsetAnimator(private val scrollState: ScrollState, private val targetOffset: Float) {
        suspend fun animate() {
            scrollState.animateScrollTo(
                /* value = */
                targetOffset.toInt(),
                /* animationSpec = */
                tween(durationMillis = 300)
            )
        }
}
