// Stands in for material3's SwitchDefaults under its shrunk name o8_2: the switch colours its callers set.
package androidx.compose.material3

import androidx.compose.ui.colorOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.readComposable
import androidx.compose.ui.wantsDefault

object o8_2 {
    /**
     * colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, uncheckedThumbColor, uncheckedTrackColor,
     * uncheckedBorderColor); the shrunk form drops the defaulted checkedIconColor (bit 3), and a set bit of
     * [default] takes a colour's default.
     */
    @JvmStatic fun a(
        checkedThumb: Any?, checkedTrack: Any?, checkedBorder: Any?, uncheckedThumb: Any?, uncheckedTrack: Any?,
        uncheckedBorder: Any?, composer: Any?, default: Int,
    ): SwitchColors {
        fun pick(bit: Int, v: Any?) = if (default.wantsDefault(bit)) Color.Unspecified else colorOf(v)
        val ct = pick(0, checkedThumb)
        val ctr = pick(1, checkedTrack)
        val cb = pick(2, checkedBorder)
        val ut = pick(4, uncheckedThumb)
        val utr = pick(5, uncheckedTrack)
        val ub = pick(6, uncheckedBorder)
        return readComposable(composer) {
            SwitchDefaults.colors(
                checkedThumbColor = ct, checkedTrackColor = ctr, checkedBorderColor = cb,
                uncheckedThumbColor = ut, uncheckedTrackColor = utr, uncheckedBorderColor = ub,
            )
        }
    }
}
