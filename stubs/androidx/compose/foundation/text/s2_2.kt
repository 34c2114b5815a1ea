// Stands in for foundation's TextFieldSize under its shrunk name s2_2. The real class is private to its file, so this is
// the holder of the copy in androidx/compose/animation/h_2.kt (kind 5, a text field's minimum size), which alone makes one:
// the inputs last seen and the size computed from them.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class s2_2 {
    /** layoutDirection */
    @JvmField var a: LayoutDirection? = null
    /** density */
    @JvmField var b: Density? = null
    /** fontFamilyResolver */
    @JvmField var c: FontFamily.Resolver? = null
    /** resolvedStyle */
    @JvmField var d: TextStyle? = null
    /** typeface */
    @JvmField var e: Any? = null
    /** minSize */
    var f: IntSize = IntSize.Zero
}
