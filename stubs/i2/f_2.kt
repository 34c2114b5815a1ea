// Stands in for ui-text's LineHeightStyle.Alignment companion under its shrunk name i2.f_2: its alignments.
package i2

import androidx.compose.ui.text.style.LineHeightStyle

object f_2 {
    /** LineHeightStyle.Alignment.Center: the extra line height splits evenly above and below. */
    val a: LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center
}
