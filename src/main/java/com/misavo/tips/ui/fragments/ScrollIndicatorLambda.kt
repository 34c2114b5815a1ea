/*
 * Draws a custom scroll bar from a ScrollState. The thumb's length is the viewport's share of the
 * total content, clamped to 10–90% of the box and never below 36 dp. Its offset is the scroll
 * fraction of the remaining travel. Drag and tap handling lives in separate pointer-input objects
 * that receive the scroll state and scope, and this class only chooses which of them to attach.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Scroll bar drawn inside a BoxWithConstraints: a thin track and a gradient thumb whose size and
 * position follow [scrollState]. With [variant] 0 the track and the thumb take pointer input;
 * otherwise only the thumb does, using the box height.
 */
class ScrollIndicatorLambda(
    private val scrollState: ScrollState,
    private val scope: CoroutineScope,
    private val variant: Int
) {
    /**
     * Takes the BoxWithConstraintsScope explicitly so that maxHeight and align are available
     * inside.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        with(boxScope) {
            // Nothing is drawn when the content fits, and this check also prevents division by
            // zero in scrollProgress.
            if (scrollState.maxValue > 0) {
                val containerHeight = maxHeight
                val scrollProgress = scrollState.value.toFloat() / scrollState.maxValue
                // Example: viewport 800 px with maxValue 1200 gives 800/2000 = 0.4, so a 500 dp
                // box gets a 200 dp thumb.
                val indicatorHeight = containerHeight * (scrollState.viewportSize.toFloat() /
                        (scrollState.viewportSize + scrollState.maxValue)).coerceIn(0.1f, 0.9f)
                // Travel uses the 36 dp floor so a minimum-size thumb never runs past the bottom;
                // continuing the example, 500 − 200 = 300 dp.
                val maxScroll = (containerHeight - indicatorHeight.coerceAtLeast(36.dp)).coerceAtLeast(0.dp)
                // At value 600 the progress is 0.5, which places the thumb 150 dp down.
                val indicatorOffset = maxScroll * scrollProgress

                val trackModifier = Modifier
                    .fillMaxHeight()
                    .width(6.dp)
                    .align(Alignment.CenterEnd)
                    .background(Color(0xFF2D3748), RoundedCornerShape(3.dp))
                // The thumb is twice the track's width and both align to the end, so the thumb
                // overhangs the track toward the content; offset comes before clip and background
                // so the drawing moves with it.
                val thumbModifier = Modifier
                    .width(12.dp)
                    .height(indicatorHeight.coerceAtLeast(36.dp))
                    .offset(y = indicatorOffset.coerceAtMost(maxScroll))
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Brush.verticalGradient(listOf(Color(0xFFF8D848), Color(0xFFDAA520))))
                    .border(1.dp, Color(0xFFD4AF37), RoundedCornerShape(6.dp))

                // pointerInput is keyed on Unit, so the gesture handler built on first composition
                // keeps running across recompositions.
                if (variant == 0) {
                    Box(trackModifier.pointerInput(Unit, ScrollTrackPointerInput(scrollState, scope)))
                    Box(thumbModifier.pointerInput(Unit, ScrollThumbPointerInput(scrollState, scope)))
                } else {
                    // The track gets no input here, and the thumb's handler also receives the box
                    // height.
                    Box(trackModifier)
                    Box(
                        thumbModifier.pointerInput(
                            Unit,
                            SizedScrollThumbPointerInput(containerHeight, scrollState, scope)
                        )
                    )
                }
            }
        }
    }
}
