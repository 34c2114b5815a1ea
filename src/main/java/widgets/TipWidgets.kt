package widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.FreeTip

/** The tips list's cards, as its compiled form calls them: each hands on to the app's own composable. */
object TipWidgets {
    /**
     * One free tip's card (app.ui.helpers.TipCard) with the sizes as raw dp values and the text sizes
     * as packed TextUnits (composer, changed and default flags last).
     */
    @JvmStatic
    fun tipCard(
        tip: Any?,
        onClick: () -> Unit,
        isPremium: MutableState<Boolean>,
        onLoginRequired: () -> Unit,
        cardPadding: Float,
        cornerRadius: Float,
        elevation: Float,
        spacing: Float,
        iconSize: Float,
        titleFontSize: Long,
        bodyFontSize: Long,
        badgeHeight: Float,
        composer: Any?,
        changed: Int,
        default: Int,
    ) {
        r_2.compose(composer) {
            app.ui.helpers.TipCard(
                tip as FreeTip, onClick, isPremium, onLoginRequired, Dp(cardPadding), Dp(cornerRadius), Dp(elevation),
                Dp(spacing), Dp(iconSize), unpack(titleFontSize), unpack(bodyFontSize), Dp(badgeHeight)
            )
        }
    }

    /** A TextUnit from its packed form: the unit type in the high bits (1 sp, 2 em), the float's bits low. */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
