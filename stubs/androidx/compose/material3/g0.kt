// Stands in for material3's BadgeKt under its shrunk name g0: Badge and BadgedBox in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content1
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object g0 {
    /** Badge(modifier, containerColor, contentColor, content): a set bit of [default] takes that parameter's default. */
    @JvmStatic fun a(modifier: Modifier?, containerColor: Any?, contentColor: Any?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val m = if (default.wantsDefault(0)) Modifier else modifier ?: Modifier
        val container = if (default.wantsDefault(1)) null else colorOf(containerColor)
        val contentC = if (default.wantsDefault(2)) null else colorOf(contentColor)
        val inner = if (default.wantsDefault(3) || content == null) null else content1<RowScope>(content)
        runComposable(composer) {
            val cc = container ?: BadgeDefaults.containerColor
            Badge(m, cc, contentC ?: contentColorFor(cc), inner?.let { f -> { f(this) } })
        }
    }

    /** BadgedBox(badge, modifier, content): a set bit of [default] takes that parameter's default. */
    @JvmStatic fun b(badge: Any?, modifier: Modifier?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val b = content1<BoxScope>(badge)
        val m = if (default.wantsDefault(1)) Modifier else modifier ?: Modifier
        val inner = content1<BoxScope>(content)
        runComposable(composer) { BadgedBox({ b(this) }, m) { inner(this) } }
    }
}
