// Stands in for foundation's TextFieldDelegateKt under its shrunk name f2_2: the size of a text field's default text.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

object f2_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver) (internal to Kotlin), with its default text and one line */
    @JvmStatic fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): IntSize =
        computeSizeForDefaultText(style, density, fontFamilyResolver)
}
