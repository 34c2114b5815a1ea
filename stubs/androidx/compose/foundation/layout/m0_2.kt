// Stands in for foundation-layout's ColumnKt under its shrunk name m0_2 (the Column measure policy).
package androidx.compose.foundation.layout

import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment

object m0_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered in the caller's composition */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): n0_2 =
        n0_2(LayoutInternals.columnPolicy(arrangement, alignment, r_2.real(composer), changed))
}
