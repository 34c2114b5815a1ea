// Stands in for material3's TabRowKt under its shrunk name j9_2: ScrollableTabRow in compiled form and the indicator's animation spec.
package androidx.compose.material3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.content1
import androidx.compose.ui.dpOf
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.wantsDefault

object j9_2 {
    /** The spec the tab indicator's width and offset move with: tween(250, FastOutSlowInEasing). */
    @JvmField val c: FiniteAnimationSpec<Dp> = tween(durationMillis = 250, easing = FastOutSlowInEasing)

    /**
     * ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider,
     * tabs): a set bit of [default] takes that parameter's default.
     */
    @JvmStatic fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Any?, contentColor: Any?, edgePadding: Any?,
        indicator: Any?, divider: Any?, tabs: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val container = if (d.wantsDefault(2)) null else colorOf(containerColor)
        val content = if (d.wantsDefault(3)) null else colorOf(contentColor)
        val edge = if (d.wantsDefault(4)) TabRowDefaults.ScrollableTabRowEdgeStartPadding else dpOf(edgePadding)
        val ind: @Composable (List<TabPosition>) -> Unit = if (d.wantsDefault(5) || indicator == null) { positions ->
            if (selectedTabIndex < positions.size) {
                TabRowDefaults.SecondaryIndicator(with(TabRowDefaults) { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) })
            }
        } else content1(indicator)
        val div: @Composable () -> Unit = if (d.wantsDefault(6) || divider == null) { { HorizontalDivider() } } else content0(divider)
        val inner = content0(tabs)
        runComposable(composer) {
            ScrollableTabRow(
                selectedTabIndex, m, container ?: TabRowDefaults.primaryContainerColor,
                content ?: TabRowDefaults.primaryContentColor, edge, ind, div, inner,
            )
        }
    }
}
