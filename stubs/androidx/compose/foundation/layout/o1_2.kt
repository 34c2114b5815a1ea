// Stands in for foundation-layout's RowKt under its shrunk name o1_2 (the Row measure policy).
package androidx.compose.foundation.layout

import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment

object o1_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered in the caller's composition */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any?, changed: Int): q1_2 =
        q1_2(LayoutInternals.rowPolicy(arrangement, alignment, r_2.real(composer), changed))
}
