// Stands in for foundation's CircleShape and RoundedCornerShape (RoundedCornerShapeKt) under the readable name shapes.CardPaddingUtils.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object CardPaddingUtils {
    /** The round shape a count badge is drawn in. */
    @JvmField val shape: Shape = CircleShape

    /** RoundedCornerShape(size), the size as its raw dp value. */
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShape(Dp(size))

    /** Corners rounded by [radius] (RoundedCornerShape), the shape of the phone verification card. */
    fun paddingFor(radius: Dp): Shape = RoundedCornerShape(radius)
}
