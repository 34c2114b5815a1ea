// Stands in for foundation's RoundedCornerShape(size) under the readable name z.RoundedShapes that the market picker gives it.
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    /** RoundedCornerShape(size.dp), the size as the raw dp value compiled-form callers pass. */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(size). */
    @JvmStatic @JvmName("roundedDp") fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
