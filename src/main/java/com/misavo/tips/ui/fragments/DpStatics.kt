package com.misavo.tips.ui.fragments

import androidx.compose.ui.unit.Dp

// The Dp value class's JVM statics as this package's compiled-form content calls them: a Dp travels
// as its raw Float.
/** Dp(value), unboxed. */
internal fun Dp.Companion.constructor_impl(value: Float): Float = Dp(value).value

/** Dp(first).compareTo(Dp(second)). */
internal fun Dp.Companion.compareTo_0680j_4_2(first: Float, second: Float): Int = Dp(first).compareTo(Dp(second))

/** Dp(value.value), unboxed, for a value already typed Dp. */
@JvmName("constructor_implDp")
internal fun Dp.Companion.constructor_impl(value: Dp): Float = value.value

/** first.compareTo(Dp(second)), for a first value already typed Dp. */
@JvmName("compareTo_0680j_4_2Dp")
internal fun Dp.Companion.compareTo_0680j_4_2(first: Dp, second: Float): Int = first.compareTo(Dp(second))

/**
 * Color.copy as compiled form calls it (copy-wmQWz5c$default): a set bit of [mask] keeps the colour's
 * own component there (1 alpha, 2 red, 4 green, 8 blue).
 */
internal fun androidx.compose.ui.graphics.Color.Companion.`copy_wmQWz5c$default`(
    color: androidx.compose.ui.graphics.Color,
    alpha: Float,
    red: Float,
    green: Float,
    blue: Float,
    mask: Int,
    marker: Any?,
): androidx.compose.ui.graphics.Color = color.copy(
    alpha = if (mask and 1 != 0) color.alpha else alpha,
    red = if (mask and 2 != 0) color.red else red,
    green = if (mask and 4 != 0) color.green else green,
    blue = if (mask and 8 != 0) color.blue else blue,
)
