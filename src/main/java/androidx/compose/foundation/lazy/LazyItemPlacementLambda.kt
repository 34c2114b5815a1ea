@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Lambda(1) placement block.
 * Places each of [items] except [pinnedItem], then places [pinnedItem] last.
 */
class LazyItemPlacementLambda(
    private val items: ArrayList<LazyListMeasuredItem>,
    private val pinnedItem: LazyListMeasuredItem?,
    private val isReversed: Boolean,
    private val stateHolder: MutableState<*>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        var i = 0
        val size = items.size
        while (i < size) {
            val item = items[i]
            // The pinned item is skipped here so it is not placed twice.
            if (item != pinnedItem) {
                item.place(scope, isReversed)
            }
            i++
        }
        // Placed after all others so it draws above them; a null pinnedItem adds nothing.
        pinnedItem?.place(scope, isReversed)
        // Reading the state subscribes this placement block to it.
        stateHolder.value
    }
}
