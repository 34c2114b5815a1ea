/*
 * Draws vertical scroll strips for lists: a faint 4dp track on the right edge and a 50dp thumb
 * placed by a 0 to 1 progress value. The main bar reads progress from a State and installs gesture
 * handlers chosen by its style, each handed the container height, list, scope and LazyListState.
 * One overload hosts that bar with style 0, another only reports touched fractions through a
 * callback, and computeScrollProgress derives progress from a LazyListState.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.screens.LazyListScrollEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BoxWithConstraintsScope.ScrollProgressBar(
    scrollMessages: List<Any>,
    scrollProgress: State<Float>,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    style: Int
) {
    val containerHeight = maxHeight
    val thumbHeightDp = 50.dp
    // The thumb travels over the height left after its own 50dp, never below zero. In a 400dp
    // container the track is 350dp, so progress 0.4 puts the thumb 140dp down, and a container
    // under 50dp pins the thumb at the top.
    val trackHeightDp = (containerHeight - thumbHeightDp).coerceAtLeast(0.dp)
    val thumbOffsetDp = (scrollProgress.value * trackHeightDp.value).dp
    // Clamping keeps a progress above 1 from pushing the thumb past the bottom of the track.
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
                // Keying pointerInput on the list size restarts this gesture block with new
                // handlers whenever the item count changes; style 0, style 1 and any other value
                // each pick a different handler set.
                when (style) {
                    0 -> suspendCoroutineUninterceptedOrReturn { c -> ListScrollEffect(containerHeight.value, scrollMessages, coroutineScope, listState, eb.e_2.of(c)).invoke(this, c) }
                    1 -> LazyListScrollEffect(containerHeight.value, scrollMessages, coroutineScope, listState).invoke(this)
                    else -> LazyListAutoScroll(containerHeight.value, scrollMessages, coroutineScope, listState).invoke(this)
                }
            }
    )
}

/**
 * The scroll track's gesture handlers for any other list kind (the fallback style above), as
 * LazyListScrollEffect installs them for kind 1.
 */
class LazyListAutoScroll(
    val offset: Float,
    val items: List<*>,
    val scope: CoroutineScope,
    val listState: LazyListState
) {
    /**
     * Builds a tap handler and a scroll handler over the same height, items, scope and list state,
     * both given kind 2, and passes both with the pointer scope to the call below.
     */
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        val scrollToTapHandler = ScrollToTapHandler(pointerInputScope, offset, items, scope, listState, 2)
        val scrollHandler = PointerScrollHandler(pointerInputScope, offset, items, scope, listState, 2)

        u.g1_2.e(pointerInputScope, scrollToTapHandler, scrollHandler)
    }
}

/**
 * The match list's scroll strip as a list screen places it in its own narrow box: the style 0 bar
 * above over the box, its thumb at [bottomProgress].
 */
@Composable
fun ScrollProgressBar(
    matches: List<Any>,
    bottomProgress: Float,
    coroutineScope: CoroutineScope,
    listState: LazyListState
) {
    // Wraps the plain float in a State that is updated on each recomposition, and the inner bar
    // reads its thumb position from it.
    val progress = rememberUpdatedState(bottomProgress)
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        ScrollProgressBar(matches, progress, coroutineScope, listState, 0)
    }
}

/**
 * A scroll strip that only reports where it is touched: the thumb sits at [progress] (0 to 1) and
 * a tap or drag on the track hands [onSeek] the touched fraction of its height.
 */
@Composable
fun ScrollProgressBar(progress: Float, onSeek: (Float) -> Unit) {
    // The pointerInput blocks below are keyed on Unit and never restart, so they reach the latest
    // onSeek through this State instead of the one captured at first composition.
    val currentOnSeek = rememberUpdatedState(onSeek)
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The touched share of the full height is sent, clamped to 0..1, so a tap at 150px
                // on a 300px strip seeks 0.5.
                detectTapGestures { offset -> currentOnSeek.value((offset.y / size.height).coerceIn(0f, 1f)) }
            }
            .pointerInput(Unit) {
                // Each drag move reports the pointer's current fraction the same way, so dragging
                // seeks continuously.
                detectVerticalDragGestures { change, _ -> currentOnSeek.value((change.position.y / size.height).coerceIn(0f, 1f)) }
            }
    ) {
        val thumbHeight = 50.dp
        val track = (maxHeight - thumbHeight).coerceAtLeast(0.dp)
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .align(Alignment.CenterEnd)
                .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
        )
        Box(
            modifier = Modifier
                .width(6.dp)
                .height(thumbHeight)
                .offset(y = track * progress.coerceIn(0f, 1f))
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(3.dp))
                .background(Color.White.copy(alpha = 0.7f))
        )
    }
}

/**
 * How far [listState] has scrolled through its items, from 0 to 1: the share of items up to the
 * last visible one. An empty [matches] list gives 0.
 */
fun computeScrollProgress(matches: List<*>, listState: LazyListState): Float {
    // Counts items up to the end of the visible window: first visible 10 with 5 visible out of 30
    // gives 15/30 = 0.5, and a window that reaches the last item gives 1.
    val total = listState.layoutInfo.totalItemsCount
    // An empty list or a list state with no laid-out items returns 0, which also avoids dividing
    // by zero.
    if (matches.isEmpty() || total == 0) return 0f
    val lastVisible = listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size
    return (lastVisible.toFloat() / total).coerceIn(0f, 1f)
}
