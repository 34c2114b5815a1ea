// Stands in for material's OutlinedTextField constants under their shrunk holder n2_2.
package androidx.compose.material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object n2_2 {
    /** OutlinedTextFieldInnerPadding: the gap kept around the label in the outline's cutout. */
    val a: Dp = 4.dp
}
