// Stands in for material3's tab indicator offset node (TabIndicatorOffsetNode, private) under its shrunk name y9_2, with the member that a copied placement lambda reads. Nothing in the built app constructs it.
package androidx.compose.material3

import androidx.compose.animation.core.e_2

class y9_2 {
    /** offsetAnimatable: the indicator's animated offset, null before its first move. */
    @JvmField var w: e_2<*, *>? = null
}
