// Stands in for the ui library's layout helpers (SubcomposeLayout, LayoutCoordinates bounds, layout, onGloballyPositioned) the shrinker merged into x_2.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.wantsDefault

object x_2 {
    /** SubcomposeLayout(state, modifier, measurePolicy): a set bit of [default] takes that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: Any?, composer: Any?, changed: Int, default: Int) {
        val m = if (default.wantsDefault(1)) Modifier else modifier ?: Modifier
        val policy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        runComposable(composer) { SubcomposeLayout(state, m, policy) }
    }

    /** LayoutCoordinates.boundsInRoot(); compiled-form callers may hold the coordinates untyped. */
    @JvmStatic fun e(coordinates: Any): Rect = (coordinates as LayoutCoordinates).boundsInRoot()

    /** Modifier.layout(measure). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)

    /** LayoutCoordinates.positionInRoot(). */
    @JvmStatic fun n(coordinates: LayoutCoordinates): Offset = coordinates.positionInRoot()
}
