// Stands in for material3's NavigationDrawerKt under its shrunk name j4_2: ModalNavigationDrawer in compiled form.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object j4_2 {
    /**
     * ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content): a set bit
     * of [default] takes that parameter's default.
     */
    @JvmStatic fun c(
        drawerContent: Any?, modifier: Modifier?, drawerState: DrawerState?, gesturesEnabled: Boolean, scrimColor: Any?,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val drawer = content0(drawerContent)
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val state = if (d.wantsDefault(2)) null else drawerState
        val gestures = if (d.wantsDefault(3)) true else gesturesEnabled
        val scrim = if (d.wantsDefault(4)) null else colorOf(scrimColor)
        val inner = content0(content)
        runComposable(composer) {
            ModalNavigationDrawer(
                drawer, m, state ?: rememberDrawerState(DrawerValue.Closed), gestures,
                scrim ?: DrawerDefaults.scrimColor, inner,
            )
        }
    }
}
