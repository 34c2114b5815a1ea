// Stands in for the members the shrinker merged into ab.h0: sp units, coerceIn, closeFinally, a TextUnit check, five icons.
package ab

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.textUnitOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object h0 {
    /** Int.sp */
    @JvmStatic @JvmName("c0") fun c0(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic @JvmName("b0") fun b0(value: Double): TextUnit = value.sp

    /** checkArithmetic: a TextUnit that is scaled must have a unit. */
    @JvmStatic fun r(value: Any?) {
        require(!textUnitOf(value).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** Double.coerceIn(min, max) */
    @JvmStatic fun C(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** Float.coerceIn(min, max) */
    @JvmStatic fun D(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Closeable.closeFinally(cause): closes, adding a close failure to [cause] when there is one. */
    @JvmStatic fun u(closeable: java.io.Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** The cached Icons.Filled.ExpandLess that the expandable header builds once. */
    @JvmField var e: ImageVector? = null

    /** The market card's expand toggle icon. */
    @JvmStatic fun U(): ImageVector = Icons.Filled.KeyboardArrowDown

    /** The chat message's delete icon. */
    @JvmStatic fun X(): ImageVector = Icons.Filled.Delete

    /** The collection preferences' hint icon. */
    @JvmStatic fun Y(): ImageVector = Icons.Filled.Info

    /** The booking-code button's icon. */
    @JvmStatic fun Z(): ImageVector = Icons.Filled.ConfirmationNumber

    /** The browse-matches button's icon. */
    @JvmStatic fun d0(): ImageVector = Icons.Filled.SportsSoccer
}
