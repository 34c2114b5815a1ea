// Stands in for material3's TabKt under its shrunk name x8_2: Tab in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object x8_2 {
    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
     * interactionSource): a set bit of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Any?, unselectedContentColor: Any?, interactionSource: MutableInteractionSource?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val click = onClick as () -> Unit
        val m = if (d.wantsDefault(2)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(3)) true else enabled
        val t = if (d.wantsDefault(4) || text == null) null else content0(text)
        val i = if (d.wantsDefault(5) || icon == null) null else content0(icon)
        val sel = if (d.wantsDefault(6)) null else colorOf(selectedContentColor)
        val unsel = if (d.wantsDefault(7)) null else colorOf(unselectedContentColor)
        val source = if (d.wantsDefault(8)) null else interactionSource
        runComposable(composer) {
            val s = sel ?: LocalContentColor.current
            Tab(selected, click, m, on, t, i, s, unsel ?: s, source)
        }
    }
}
