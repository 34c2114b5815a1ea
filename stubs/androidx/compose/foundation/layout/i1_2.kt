// Stands in for foundation-layout's OffsetPxNode (the node of Modifier.offset { }, private to the library) under its shrunk name i1_2,
// with the fields its copied placement reads; nothing in the built app constructs it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class i1_2(
    /** offset */
    @JvmField var p: Density.() -> IntOffset,
    /** rtlAware */
    @JvmField var q: Boolean,
)
