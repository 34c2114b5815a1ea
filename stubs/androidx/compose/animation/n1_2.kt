// Stands in for animation's EnterExitTransitionKt under its shrunk name n1_2 (fade, expand, shrink, slide and scale transitions).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Specs come typed for any value (see f_2), so they are taken as `in` the value type and handed on as it.
@Suppress("UNCHECKED_CAST")
object n1_2 {
    /** fadeIn(animationSpec); bit 0 of default takes the default spec */
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<in Float>?, default: Int): EnterTransition =
        if (default and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec); bit 0 of default takes the default spec */
    @JvmStatic fun f(animationSpec: FiniteAnimationSpec<in Float>?, default: Int): ExitTransition =
        if (default and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>)

    /** expandVertically(animationSpec, expandFrom); bits 0 and 1 of default take their defaults */
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<in IntSize>?, expandFrom: Alignment.Vertical?, default: Int): EnterTransition =
        expandVertically(
            if (default and 1 != 0 || animationSpec == null) spring(visibilityThreshold = IntSize(1, 1)) else animationSpec as FiniteAnimationSpec<IntSize>,
            if (default and 2 != 0 || expandFrom == null) Alignment.Bottom else expandFrom,
        )

    /** shrinkVertically(animationSpec, shrinkTowards); bits 0 and 1 of default take their defaults */
    @JvmStatic fun k(animationSpec: FiniteAnimationSpec<in IntSize>?, shrinkTowards: Alignment.Vertical?, default: Int): ExitTransition =
        shrinkVertically(
            if (default and 1 != 0 || animationSpec == null) spring(visibilityThreshold = IntSize(1, 1)) else animationSpec as FiniteAnimationSpec<IntSize>,
            if (default and 2 != 0 || shrinkTowards == null) Alignment.Bottom else shrinkTowards,
        )

    /** slideInVertically(animationSpec, initialOffsetY) */
    @JvmStatic fun m(initialOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<in IntOffset>): EnterTransition =
        slideInVertically(animationSpec as FiniteAnimationSpec<IntOffset>, initialOffsetY as (Int) -> Int)

    /** slideOutVertically(animationSpec, targetOffsetY) */
    @JvmStatic fun p(targetOffsetY: Function1<*, *>, animationSpec: FiniteAnimationSpec<in IntOffset>): ExitTransition =
        slideOutVertically(animationSpec as FiniteAnimationSpec<IntOffset>, targetOffsetY as (Int) -> Int)

    /** scaleIn(animationSpec, initialScale); bits 0 and 1 of default take their defaults */
    @JvmStatic fun h(animationSpec: FiniteAnimationSpec<in Float>?, initialScale: Float, default: Int): EnterTransition =
        scaleIn(
            if (default and 1 != 0 || animationSpec == null) spring() else animationSpec as FiniteAnimationSpec<Float>,
            if (default and 2 != 0) 0f else initialScale,
        )

    /** scaleOut(animationSpec, targetScale); bits 0 and 1 of default take their defaults */
    @JvmStatic fun i(animationSpec: FiniteAnimationSpec<in Float>?, targetScale: Float, default: Int): ExitTransition =
        scaleOut(
            if (default and 1 != 0 || animationSpec == null) spring() else animationSpec as FiniteAnimationSpec<Float>,
            if (default and 2 != 0) 0f else targetScale,
        )
}
