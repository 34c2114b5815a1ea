// Stands in for material3's TabRowDefaults under its shrunk name z8_2: the tab indicator and its offset modifier.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.wantsDefault

object z8_2 {
    /** TabRowDefaults, as the code reaches its indicator through it. */
    @JvmField val a: Defaults = Defaults

    /** Modifier.tabIndicatorOffset(currentTabPosition). */
    @JvmStatic fun c(modifier: Modifier, currentTabPosition: TabPosition): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(currentTabPosition) }

    object Defaults {
        /** SecondaryIndicator(modifier, height, color): a set bit of [default] takes that parameter's default. */
        fun a(modifier: Modifier?, height: Float, color: Any?, composer: Any?, changed: Int, default: Int) {
            val m = if (default.wantsDefault(0)) Modifier else modifier ?: Modifier
            val h = if (default.wantsDefault(1)) Dp(3f) else Dp(height)
            val c = if (default.wantsDefault(2)) null else colorOf(color)
            runComposable(composer) { TabRowDefaults.SecondaryIndicator(m, h, c ?: TabRowDefaults.secondaryContentColor) }
        }
    }
}
