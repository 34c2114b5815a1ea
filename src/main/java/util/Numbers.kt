package util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Number helpers of the screens: clamping and sp sizes. */
object Numbers {
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceAtLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
