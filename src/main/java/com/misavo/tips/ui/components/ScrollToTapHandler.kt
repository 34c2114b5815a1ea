package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTapHandler(
    private val density: Density,
    private val sliderHeight: Dp,
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val mode: Int
) : Function1<Offset, kotlin.Unit> {

  /**
   * Maps the y of a tap on the slider to a list index and jumps there without animation.
   */
  private fun scrollToOffset(offset: Offset) {
    // Slider fraction times item count: a tap at 150px on a 300px slider with 10 items gives 5.0,
    // so index 5.
    val sliderProgress = (offset.y / with(density) { sliderHeight.toPx() }).coerceIn(0f, 1f) * items.size
    // A tap at the very bottom gives items.size, which is clamped to the last index. An empty list
    // gives 0.
    sliderProgress.toInt()
        .coerceIn(0, items.lastIndex.coerceAtLeast(0))
        .let {
          when (mode) {
            0 -> scope.launch { listState.scrollToItem(it) }
            1 -> scope.launch { listState.scrollToItem(it) }
            else -> scope.launch { listState.scrollToItem(it) }
          }
        }
  }

  override fun invoke(p1: Offset) = scrollToOffset(p1)
}

/**
 * The handler for a slider height as its callers hold it, a Dp's value. A function rather than a
 * second constructor: on the JVM a Dp is its float, so the two constructors would clash.
 */
internal fun ScrollToTapHandler(density: Density, sliderHeight: Float, items: List<*>, scope: CoroutineScope, listState: LazyListState, mode: Int) =
  ScrollToTapHandler(density, Dp(sliderHeight), items, scope, listState, mode)
