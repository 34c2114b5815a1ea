package app.cards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The card shapes that the Java helpers build from a corner radius in dp. */
object CardPaddingUtils {
    /** A shape with all four corners rounded by [radiusDp]. */
    @JvmStatic
    fun roundedShape(radiusDp: Float): Shape = RoundedCornerShape(radiusDp.dp)
}
