/*
 * Defines one base TextStyle from TextStyle.Default, overriding only its platform style and
 * line-height style.
 */
package app.ui.typography

import androidx.compose.material3.internal.i0
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

object DefaultTextStyle {

    // Base style shared by all typography entries.
    val baseStyle: TextStyle = TextStyle.Default.copy(
        platformStyle = i0.a,
        lineHeightStyle = LineHeightStyle(i2.f_2.a, LineHeightStyle.Trim.None)
    )
}
