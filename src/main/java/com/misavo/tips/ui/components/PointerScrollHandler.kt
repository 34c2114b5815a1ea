/*
 * Turns a pointer drag on a vertical track into a jump to the matching list item.
 * PointerScrollHandler is itself a (PointerInputChange, Offset) -> Unit, so it can be passed
 * wherever such a drag callback is expected. Each call consumes the change, derives an index from
 * the pointer's y position, the track height and the item count, and launches the scroll on the
 * given scope. listKind only chooses the effect that is launched: 1 uses ScrollToItemEffect2, and
 * every other value uses ScrollToItemEffect.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.misavo.tips.ui.screens.ScrollToItemEffect2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointerScrollHandler(
    private val density: Density,
    private val trackHeightDp: Dp,
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val listKind: Int
) : (PointerInputChange, Offset) -> Unit {

    // Maps the pointer's vertical position on the track to an item index and scrolls there
    fun handleDrag(pointerInputChange: PointerInputChange) {
        when (this.listKind) {
            0 -> {
                pointerInputChange.consume()
                // Example: a 200dp track at density 2 is 400px, so y = 300 gives 0.75, and 0.75
                // times 8 items is 6.0, which is index 6. The clamp to 0..1 keeps drags above or
                // below the track at the first or last item.
                val floor: Int = ((pointerInputChange.position.y / with(this.density) { trackHeightDp.toPx() }).coerceIn(0f, 1f) * this.items.size).toInt()
                val lastIndex: Int = this.items.lastIndex
                // A y at the very bottom gives items.size, which is one past the end, so the index
                // is clamped to lastIndex. An empty list has lastIndex -1 and therefore yields 0.
                val index: Int = floor.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
                this.scope.launch { ScrollToItemEffect(items, listState, index) }
            }
            1 -> {
                pointerInputChange.consume()
                val floor2: Int = ((pointerInputChange.position.y / with(this.density) { trackHeightDp.toPx() }).coerceIn(0f, 1f) * this.items.size).toInt()
                val lastIndex2: Int = this.items.lastIndex
                val index2: Int = floor2.coerceIn(0, if (lastIndex2 < 0) 0 else lastIndex2)
                this.scope.launch(block = ScrollToItemEffect2(this.items, this.listState, index2))
            }
            else -> {
                pointerInputChange.consume()
                val floor3: Int = ((pointerInputChange.position.y / with(this.density) { trackHeightDp.toPx() }).coerceIn(0f, 1f) * this.items.size).toInt()
                val lastIndex3: Int = this.items.lastIndex
                val index3: Int = floor3.coerceIn(0, if (lastIndex3 < 0) 0 else lastIndex3)
                this.scope.launch { ScrollToItemEffect(items, listState, index3) }
            }
        }
    }

    /**
     * The drag amount in offset is not used, because only the absolute position decides the index.
     */
    override fun invoke(pointerInputChange: PointerInputChange, offset: Offset) {
        this.handleDrag(pointerInputChange)
    }
}

/** The track height as its callers hold it, a Dp's value (a factory: a Float constructor would clash with the Dp one on the JVM). */
internal fun PointerScrollHandler(density: Density, trackHeightDp: Float, items: List<*>, scope: CoroutineScope, listState: LazyListState, listKind: Int) =
    PointerScrollHandler(density, Dp(trackHeightDp), items, scope, listState, listKind)
