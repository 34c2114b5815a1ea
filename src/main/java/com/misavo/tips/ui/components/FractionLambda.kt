/*
 * Wraps a Double as a zero-argument function that returns a Float progress fraction. fraction
 * converts value to Float, returns 0 for NaN and clamps any other value into 0..1, and invoke
 * returns that result for every variant.
 */
package com.misavo.tips.ui.components

import kotlin.jvm.internal.Lambda

/**
 * Yields [value] as a progress fraction: NaN gives 0, any other value is clamped to 0..1.
 */
class FractionLambda(
    val variant: Int,
    val value: Double
) : Lambda<Float>(0), () -> Float {

    fun fraction(): Float {
        val zero = 0.0f
        return when (variant) {
            0 -> {
                val fraction = value.toFloat()
                // For example, 1.7 gives 1.0 and -0.2 gives 0.0; infinities are clamped to 1.0 or
                // 0.0 too.
                if (!fraction.isNaN()) fraction.coerceIn(0.0f, 1.0f) else zero
            }
            1 -> {
                val fraction = value.toFloat()
                if (!fraction.isNaN()) fraction.coerceIn(0.0f, 1.0f) else zero
            }
            else -> {
                val fraction = value.toFloat()
                if (!fraction.isNaN()) fraction.coerceIn(0.0f, 1.0f) else zero
            }
        }
    }

    override fun invoke(): Float {
        return when (variant) {
            0 -> fraction()
            1 -> fraction()
            else -> fraction()
        }
    }
}
