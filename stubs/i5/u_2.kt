// Stands in for the members the shrinker merged into i5.u_2: a composer group step, TextUnit times, a hash step, a string concatenation.
package i5

import androidx.compose.runtime.n_2
import androidx.compose.ui.textUnitOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object u_2 {
    /** Ends the current group (end(isNode)), starts the replaceable group [key] and gives its remembered value. */
    @JvmStatic fun f(composer: Any?, isNode: Boolean, key: Int): Any? {
        val c = composer as n_2
        c.s(isNode)
        c.c0(key)
        return c.R()
    }

    /** TextUnit.times(factor): [value] is a TextUnit or its packed Long, [type] its unit bits. */
    @JvmStatic fun d(value: Any?, factor: Float, type: Long): TextUnit {
        val scaled = textUnitOf(value).value * factor
        return when (type) {
            0x100000000L -> scaled.sp
            0x200000000L -> scaled.em
            else -> TextUnit.Unspecified
        }
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    @JvmStatic fun c(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** prefix + count + suffix */
    @JvmStatic fun k(prefix: String, count: Int, suffix: String): String = prefix + count + suffix
}
