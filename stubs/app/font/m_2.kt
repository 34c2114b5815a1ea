// Stands in for ui's ConstraintsKt constrainWidth and constrainHeight under the shrinker's short name app.font.m_2 (size first).
package app.font

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object m_2 {
    /** constraints.constrainWidth(width) */
    @JvmStatic fun l(width: Int, constraints: Constraints): Int = constraints.constrainWidth(width)

    /** constraints.constrainHeight(height) */
    @JvmStatic fun k(height: Int, constraints: Constraints): Int = constraints.constrainHeight(height)
}
