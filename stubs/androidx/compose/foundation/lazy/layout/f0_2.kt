// Stands in for foundation's LazyLayoutItemAnimation (internal; its placementDelta setter and onLayerPropertyChanged are private) under its shrunk name f0_2, with the members that a copied placement-animation lambda calls. Nothing in the built app constructs it.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset

/** [c] is onLayerPropertyChanged: it tells the item's layer that a placement property changed. */
class f0_2(@JvmField val c: () -> Unit) {
    /** placementDelta: how far the item is drawn from its final place while it animates there. */
    var placementDelta: IntOffset by mutableStateOf(IntOffset.Zero)
        private set

    /** placementDelta = delta */
    fun g(delta: IntOffset) {
        placementDelta = delta
    }
}
