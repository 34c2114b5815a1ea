/*
 * Provides two pager helpers. One is a row of tabs that follows the pager's current page and
 * scrolls the pager when a tab is tapped. The other is a scrollbar drag handler that turns a pixel
 * drag into a clamped scroll position. PagerIndicatorLambda presents that handler as a class that
 * takes a plain Float track length.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One tab per page title; tapping a tab scrolls the pager to that page.
 */
@Composable
internal fun PagerIndicator(
    pageTitles: List<String>,
    pagerState: PagerState,
    horizontalPadding: Dp,
    coroutineScope: CoroutineScope
) {
    // There is one Tab per title, and the list index doubles as the page index. An empty list
    // draws nothing.
    pageTitles.forEachIndexed { index, title ->
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            modifier = Modifier
                .padding(horizontal = 2.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    if (selected) TabSelectedColor else TabUnselectedColor.copy(alpha = 0.6f),
                    RectangleShape
                )
                .padding(horizontal = horizontalPadding, vertical = 10.dp)
        ) {
            Text(title, style = MaterialTheme.typography.labelSmall, fontSize = 10.sp)
        }
    }
}

/**
 * Drag handler for a scrollbar: maps the drag distance over [trackLength] onto the range of [scrollState].
 */
internal fun scrollbarDragHandler(
    density: Density,
    trackLength: Dp,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope
): (PointerInputChange, Float) -> Unit = { change, dragAmount ->
    change.consume()
    val fraction = dragAmount / with(density) { trackLength.toPx() }
    val target = (fraction * scrollState.maxValue + scrollState.value).toInt()
        .coerceIn(0, scrollState.maxValue)
    coroutineScope.launch { scrollState.scrollTo(target) }
}

/**
 * [scrollbarDragHandler] as the pager's scroll animation installs it, with the track length given as
 * a Dp's value.
 */
internal class PagerIndicatorLambda(
    density: Density,
    trackLength: Float,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope
) : (PointerInputChange, Float) -> Unit by scrollbarDragHandler(density, Dp(trackLength), scrollState, coroutineScope)
