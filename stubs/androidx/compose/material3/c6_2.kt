// Stands in for material3's SegmentedButtonKt under its shrunk name c6_2: SegmentedButton in compiled form and the single-choice row.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.content0
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object c6_2 {
    /**
     * SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape, modifier, enabled, colors,
     * border, interactionSource, icon, label): a set bit of [default] takes that parameter's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Any?, shape: Shape, modifier: Modifier?,
        enabled: Boolean, colors: SegmentedButtonColors?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        icon: Any?, label: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        // changed and changed1 are not read here, unlike the library's compiled SegmentedButton,
        // which uses these bits with the composer to skip the call when its arguments are
        // unchanged.
        val d = default
        val click = onClick as () -> Unit
        val m = if (d.wantsDefault(3)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(4)) true else enabled
        val c = if (d.wantsDefault(5)) null else colors
        val b = if (d.wantsDefault(6)) null else border
        val source = if (d.wantsDefault(7)) null else interactionSource
        val iconContent = if (d.wantsDefault(8)) null else content0(icon)
        val labelContent = content0(label)
        runComposable(composer) {
            val cs = c ?: SegmentedButtonDefaults.colors()
            with(scope) {
                when {
                    b == null && iconContent == null -> SegmentedButton(selected, click, shape, m, on, cs, interactionSource = source, label = labelContent)
                    b == null -> SegmentedButton(selected, click, shape, m, on, cs, interactionSource = source, icon = iconContent!!, label = labelContent)
                    iconContent == null -> SegmentedButton(selected, click, shape, m, on, cs, b, source, label = labelContent)
                    else -> SegmentedButton(selected, click, shape, m, on, cs, b, source, iconContent, labelContent)
                }
            }
        }
    }

    /** SingleChoiceSegmentedButtonRow(modifier, content), called from source. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic fun b(modifier: Modifier = Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) {
        SingleChoiceSegmentedButtonRow(modifier, content = content)
    }
}
