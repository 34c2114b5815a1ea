// Stands in for foundation-layout's BoxWithConstraintsScopeImpl (private there) under its shrunk name l0_2: the scope that a BoxWithConstraints copy gives its content. Nothing in the built app constructs it but that copy.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The measured constraints, and their bounds in Dp through [density]; Box's align and matchParentSize as Box has them. */
class l0_2(private val density: Density, constraintsValue: Long) : BoxWithConstraintsScope, BoxScope by LayoutInternals.boxScope() {
    override val constraints: Constraints = Constraints(constraintsValue)

    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity

    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}
