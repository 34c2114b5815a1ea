// Stands in for material3's SwitchKt under its shrunk name r8_2: Switch in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object r8_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource): a set bit of
     * [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val change = onCheckedChange as ((Boolean) -> Unit)?
        val m = if (d.wantsDefault(2)) Modifier else modifier ?: Modifier
        val thumb = if (d.wantsDefault(3) || thumbContent == null) null else content0(thumbContent)
        val on = if (d.wantsDefault(4)) true else enabled
        val c = if (d.wantsDefault(5)) null else colors
        val source = if (d.wantsDefault(6)) null else interactionSource
        runComposable(composer) { Switch(checked, change, m, thumb, on, c ?: SwitchDefaults.colors(), source) }
    }
}
