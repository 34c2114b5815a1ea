// Stands in for foundation-layout's OffsetNode (the node of Modifier.offset(x, y), private to the library) under its shrunk name h1_2,
// with the fields its copied placement reads; nothing in the built app constructs it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

class h1_2(
    /** x */
    var p: Dp,
    /** y */
    var q: Dp,
    /** rtlAware */
    @JvmField var t: Boolean,
)
