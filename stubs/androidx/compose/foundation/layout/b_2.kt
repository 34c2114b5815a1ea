// Stands in for the shrunk class b_2 into which foundation-layout's PaddingKt, SpacerKt, OffsetKt, WindowInsetsPadding and Box were merged.
package androidx.compose.foundation.layout

import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

object b_2 {
    /** Spacer(modifier) */
    @JvmStatic fun g(modifier: Modifier, composer: Any?) = r_2.compose(composer) { Spacer(modifier) }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); a set bit in default takes that parameter's default */
    @JvmStatic fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val m = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val align = if (default and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart
        val propagate = if (default and 4 != 0) false else propagateMinConstraints
        val slot = r_2.content1<BoxScope>(content)
        r_2.compose(composer) { Box(m, align, propagate, slot) }
    }

    /** padding(all) */
    @JvmStatic fun B(modifier: Modifier, all: Any): Modifier = modifier.padding(toDp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic fun C(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(toDp(horizontal), toDp(vertical))

    /** padding(horizontal, vertical) with defaults (0.dp): bit 0 horizontal, bit 1 vertical */
    @JvmStatic fun D(modifier: Modifier, horizontal: Any, vertical: Any, default: Int): Modifier = modifier.padding(
        if (default and 1 != 0) Dp(0f) else toDp(horizontal),
        if (default and 2 != 0) Dp(0f) else toDp(vertical),
    )

    /** padding(start, top, end, bottom) */
    @JvmStatic fun E(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(toDp(start), toDp(top), toDp(end), toDp(bottom))

    /** padding(start, top, end, bottom) with defaults (0.dp): bits 0..3 in that order */
    @JvmStatic fun F(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, default: Int): Modifier =
        modifier.padding(
            if (default and 1 != 0) Dp(0f) else toDp(start),
            if (default and 2 != 0) Dp(0f) else toDp(top),
            if (default and 4 != 0) Dp(0f) else toDp(end),
            if (default and 8 != 0) Dp(0f) else toDp(bottom),
        )

    /** padding(paddingValues) */
    @JvmStatic fun A(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun c(horizontal: Any, vertical: Any): PaddingValues = PaddingValues(toDp(horizontal), toDp(vertical))

    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic fun e(start: Any, top: Any, end: Any, bottom: Any): PaddingValues =
        PaddingValues(toDp(start), toDp(top), toDp(end), toDp(bottom))

    /**
     * PaddingValues(start, top, end, bottom) with defaults (0.dp): a set bit (0..3, in that order)
     * takes the default, and the given values fill the other sides in order.
     */
    @JvmStatic fun f(first: Any, second: Any, default: Int): PaddingValues {
        val given = ArrayDeque(listOf(first, second))
        val sides = (0 until 4).map { if (default and (1 shl it) != 0) Dp(0f) else toDp(given.removeFirstOrNull() ?: 0f) }
        return PaddingValues(sides[0], sides[1], sides[2], sides[3])
    }

    /** calculateStartPadding */
    @JvmStatic fun n(paddingValues: PaddingValues, direction: LayoutDirection): Dp = paddingValues.calculateStartPadding(direction)

    /** calculateEndPadding */
    @JvmStatic fun m(paddingValues: PaddingValues, direction: LayoutDirection): Dp = paddingValues.calculateEndPadding(direction)

    /** offset { ... } with the offset worked out in the placement's Density */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    /** imePadding() */
    @JvmStatic fun t(modifier: Modifier): Modifier = modifier.imePadding()

    /** navigationBarsPadding() */
    @JvmStatic fun v(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
