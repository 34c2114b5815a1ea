// Stands in for foundation-layout's PaddingNode (the node of Modifier.padding, private to the library) under its shrunk name k1_2,
// with the fields its copied placement reads; nothing in the built app constructs it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

class k1_2(
    /** start */
    var p: Dp,
    /** top */
    var q: Dp,
    /** rtlAware */
    @JvmField var x: Boolean,
)
