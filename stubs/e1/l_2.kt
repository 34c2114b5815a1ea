// Stands in for compose ui's drawscope Fill under its shrunk name e1.l_2.
package e1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object l_2 {
    /** Fill, the default draw style */
    @JvmField val a: DrawStyle = Fill
}
