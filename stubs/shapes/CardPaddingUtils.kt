// Stands in for foundation's CircleShape (RoundedCornerShapeKt.getCircleShape) under the readable name shapes.CardPaddingUtils.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object CardPaddingUtils {
    /** The round shape a count badge is drawn in. */
    @JvmField val shape: Shape = CircleShape
}
