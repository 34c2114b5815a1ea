// Stands in for foundation-layout's BoxKt under its shrunk name e0_2 (Box without content and the Box measure policy).
package androidx.compose.foundation.layout

import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object e0_2 {
    /** Box(modifier), the Box with no content */
    @JvmStatic fun a(modifier: Modifier, composer: Any?, changed: Int) = r_2.compose(composer) { Box(modifier) }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxPolicy(alignment, propagateMinConstraints)
}
