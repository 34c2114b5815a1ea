package com.misavo.tips.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The text of packed Compose values (a Color's ULong, an Offset's two packed floats, a Dp's float,
 * a TextUnit's unit and value) as their own toString gives it, for the Java value types of this
 * package, which cannot call the compiled value-class members.
 */
object PackedValueText {
    @JvmStatic
    fun color(packed: Long): String = Color(packed.toULong()).toString()

    /** x sits in the high 32 bits and y in the low ones. */
    @JvmStatic
    fun offset(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()

    @JvmStatic
    fun dp(value: Float): String = Dp(value).toString()

    /** The unit sits in bits 32 to 39 (1 sp, 2 em) and the value's float bits below. */
    @JvmStatic
    fun textUnit(packed: Long): String = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp.toString()
        0x200000000L -> Float.fromBits(packed.toInt()).em.toString()
        else -> TextUnit.Unspecified.toString()
    }
}
