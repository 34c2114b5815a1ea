// Stands in for the graphics library's RectangleShape under the shrinker's short name c1.q0_2.d.
package c1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object q0_2 {
    @JvmField val d: Shape = RectangleShape
}
