// Stands in for foundation's TextFieldCursorKt under its shrunk name e2_2: the text cursor's default thickness.
package androidx.compose.foundation.text

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object e2_2 {
    /** DefaultCursorThickness (internal to foundation, where it is 2.dp). */
    val a: Dp = 2.dp
}
