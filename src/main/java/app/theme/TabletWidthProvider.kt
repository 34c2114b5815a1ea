/*
 * Supplies a fixed tablet width of 600 dp whenever invoked as a function.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabletWidthProvider : () -> Dp {
    override fun invoke(): Dp = 600.dp
}
