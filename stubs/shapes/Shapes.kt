// Stands in for foundation's RoundedCornerShape(size) under the readable name shapes.Shapes that the tips list gives it.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Shapes {
    /** RoundedCornerShape(size.dp), the size as the raw dp value compiled-form callers pass. */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
