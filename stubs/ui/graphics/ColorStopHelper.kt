// Stands in for Compose's RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt) under the shrunk name ui.graphics.ColorStopHelper.
package ui.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorStopHelper {
    /** The plain rectangle a background is drawn with when no shape is given. */
    val shape: Shape = RectangleShape
}
