// Stands in for material's FloatingActionButtonKt under its shrunk name b2_2: ExtendedFloatingActionButton in compiled form.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object b2_2 {
    /**
     * ExtendedFloatingActionButton(text, onClick, modifier, icon, interactionSource, shape, backgroundColor,
     * contentColor, elevation): a set bit of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        text: Any?, onClick: Any?, modifier: Modifier?, icon: Any?, interactionSource: MutableInteractionSource?,
        shape: Shape?, backgroundColor: Any?, contentColor: Any?, elevation: FloatingActionButtonElevation?,
        composer: Any?, changed: Int, default: Int,
    ) {
        // changed is not read here, unlike the library's compiled ExtendedFloatingActionButton,
        // which uses these bits with the composer to skip the call when its arguments are
        // unchanged.
        val d = default
        val label = content0(text)
        val click = onClick as () -> Unit
        val m = if (d.wantsDefault(2)) Modifier else modifier ?: Modifier
        val i = if (d.wantsDefault(3) || icon == null) null else content0(icon)
        val source = if (d.wantsDefault(4)) null else interactionSource
        val s = if (d.wantsDefault(5)) null else shape
        val bg = if (d.wantsDefault(6)) null else colorOf(backgroundColor)
        val fg = if (d.wantsDefault(7)) null else colorOf(contentColor)
        val e = if (d.wantsDefault(8)) null else elevation
        runComposable(composer) {
            val background = bg ?: MaterialTheme.colors.secondary
            ExtendedFloatingActionButton(
                label, click, m, i, source ?: androidx.compose.runtime.remember { MutableInteractionSource() },
                s ?: MaterialTheme.shapes.small.copy(CornerSize(50)), background, fg ?: contentColorFor(background),
                e ?: FloatingActionButtonDefaults.elevation(),
            )
        }
    }
}
