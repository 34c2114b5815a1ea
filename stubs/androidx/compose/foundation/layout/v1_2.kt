// Stands in for foundation-layout's SizeKt under its shrunk name v1_2 (size, fill and wrap-content modifiers).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object v1_2 {
    /** Modifier.fillMaxSize(), as the shared fill element */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic fun f(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth() */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxHeight() */
    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** defaultMinSize(minWidth, minHeight) with defaults: bit 0 minWidth, bit 1 minHeight (Dp.Unspecified) */
    @JvmStatic fun b(modifier: Modifier, minWidth: Any, minHeight: Any, default: Int): Modifier = modifier.defaultMinSize(
        if (default and 1 != 0) Dp.Unspecified else toDp(minWidth),
        if (default and 2 != 0) Dp.Unspecified else toDp(minHeight),
    )

    /** fillMaxSize() */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** height(dp) */
    @JvmStatic fun h(modifier: Modifier, height: Any): Modifier = modifier.height(toDp(height))

    /** size(dp) */
    @JvmStatic fun n(modifier: Modifier, size: Any): Modifier = modifier.size(toDp(size))

    /** width(dp) */
    @JvmStatic fun r(modifier: Modifier, width: Any): Modifier = modifier.width(toDp(width))

    /** wrapContentHeight() */
    @JvmStatic fun u(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align) */
    @JvmStatic fun v(modifier: Modifier, align: Alignment): Modifier = modifier.wrapContentSize(align)

    /** heightIn(min, max) */
    @JvmStatic fun i(modifier: Modifier, min: Any, max: Any): Modifier = modifier.heightIn(toDp(min), toDp(max))

    /** heightIn(min, max) with defaults: bit 0 min, bit 1 max (Dp.Unspecified) */
    @JvmStatic fun j(modifier: Modifier, min: Any, max: Any, default: Int): Modifier = modifier.heightIn(
        if (default and 1 != 0) Dp.Unspecified else toDp(min),
        if (default and 2 != 0) Dp.Unspecified else toDp(max),
    )

    /** widthIn(min, max) with defaults: bit 0 min, bit 1 max (Dp.Unspecified) */
    @JvmStatic fun t(modifier: Modifier, min: Any, max: Any, default: Int): Modifier = modifier.widthIn(
        if (default and 1 != 0) Dp.Unspecified else toDp(min),
        if (default and 2 != 0) Dp.Unspecified else toDp(max),
    )

    /** sizeIn(minWidth, minHeight, maxWidth) with defaults: bit 0 minWidth, bit 1 minHeight, bit 2 maxWidth (Dp.Unspecified); maxHeight, bit 3, is never passed */
    @JvmStatic fun q(modifier: Modifier, minWidth: Any, minHeight: Any, maxWidth: Any, default: Int): Modifier = modifier.sizeIn(
        if (default and 1 != 0) Dp.Unspecified else toDp(minWidth),
        if (default and 2 != 0) Dp.Unspecified else toDp(minHeight),
        if (default and 4 != 0) Dp.Unspecified else toDp(maxWidth),
        Dp.Unspecified,
    )
}
