/*
 * Computes a scroll progress value between 0 and 1 for a lazy list from its `items` and
 * `listState`. Every kind runs identical code, so `kind` never changes the result. An empty list
 * yields 0. A visible last item yields 1. Otherwise the result is the first visible index divided
 * by the item count, clamped to the range 0 to 1.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import util.Numbers

class ScrollProgressLambda(
    val items: List<*>,
    val listState: LazyListState,
    val kind: Int
) : () -> Float {

    // Fraction of the list scrolled past; 1 once the last item is visible
    fun progress(): Float {
        // Stays 1 only when the last visible item's index equals `items.lastIndex`.
        var fraction = 1.0f
        when (kind) {
            0 -> {
                if (items.isEmpty()) {
                    fraction = 0.0f
                } else {
                    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    if (lastVisible != null) {
                        if (lastVisible.index != items.lastIndex) {
                            // With 20 items, first visible index 5 and last visible index 9, the
                            // result is 5 / 20 = 0.25. `coerceAtLeast` keeps the divisor at 1 or
                            // more.
                            fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                        }
                    } else {
                        fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                    }
                }
                return fraction
            }
            1 -> {
                if (items.isEmpty()) {
                    fraction = 0.0f
                } else {
                    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    if (lastVisible != null) {
                        if (lastVisible.index != items.lastIndex) {
                            fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                        }
                    } else {
                        fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                    }
                }
                return fraction
            }
            else -> {
                if (items.isEmpty()) {
                    fraction = 0.0f
                } else {
                    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    if (lastVisible != null) {
                        if (lastVisible.index != items.lastIndex) {
                            fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                        }
                    } else {
                        fraction = Numbers.coerceIn(listState.firstVisibleItemIndex / Numbers.coerceAtLeast(items.size.toFloat(), 1.0f), 0.0f, 1.0f)
                    }
                }
                return fraction
            }
        }
    }

    /**
     * All three branches call the same `progress()`.
     */
    override fun invoke(): Float {
        return when (kind) {
            0 -> progress()
            1 -> progress()
            else -> progress()
        }
    }
}
