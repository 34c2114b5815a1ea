package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.LazyListAutoScroll
import com.misavo.tips.ui.screens.LazyListScrollEffect
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxWithConstraintsScope.ScrollProgressBar(
    scrollMessages: List<Any>,
    scrollProgress: State<Float>,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    style: Int
) {
    // The thumb travels over the container height minus its own 50dp. Example: 300dp gives a 250dp
    // track, and progress 0.4 puts the thumb 100dp from the top.
    val containerHeight = maxHeight
    val thumbHeightDp = 50.dp
    // Floored at zero so a container shorter than the thumb never gives a negative track.
    val trackHeightDp = (containerHeight - thumbHeightDp).coerceAtLeast(0.dp)
    val thumbOffsetDp = (scrollProgress.value * trackHeightDp.value).dp
    // Keeps the thumb inside the track even if progress goes above 1.
    val clampedThumbDp = thumbOffsetDp.coerceAtMost(trackHeightDp)
    // style 0 draws a wider thumb with rounder corners
    val thumbWidth = if (style == 0) 8.dp else 6.dp
    val thumbCorner = if (style == 0) 4.dp else 3.dp

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(4.dp)
            .align(Alignment.CenterEnd)
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
    )
    Box(
        modifier = Modifier
            .width(thumbWidth)
            .height(thumbHeightDp)
            .offset(y = clampedThumbDp)
            .align(Alignment.TopEnd)
            .clip(RoundedCornerShape(thumbCorner))
            .background(Color.White.copy(alpha = 0.7f))
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(scrollMessages.size) {
                // Style 0 and 1 pick a scroll effect, and any other value falls back to
                // auto-scroll.
                when (style) {
                    0 -> ListScrollEffect(containerHeight, scrollMessages, coroutineScope, listState)
                    1 -> LazyListScrollEffect(containerHeight, scrollMessages, coroutineScope, listState)
                    else -> LazyListAutoScroll(containerHeight, scrollMessages, coroutineScope, listState)
                }
            }
    )
}
