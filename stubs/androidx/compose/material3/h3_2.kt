// Stands in for material3's FloatingActionButtonKt under its shrunk name h3_2: FloatingActionButton in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

/**
 * Hands a compiled-form call on to FloatingActionButton, filling each defaulted parameter with the
 * library default. The changed argument is ignored here, whereas compiled material3 code reads it
 * to decide whether the call can be skipped.
 */
object h3_2 {
    /**
     * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource,
     * content): a set bit of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onClick: Any?, modifier: Modifier?, shape: Shape?, containerColor: Any?, contentColor: Any?,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val click = onClick as () -> Unit
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val s = if (d.wantsDefault(2)) null else shape
        val container = if (d.wantsDefault(3)) null else colorOf(containerColor)
        val contentC = if (d.wantsDefault(4)) null else colorOf(contentColor)
        val e = if (d.wantsDefault(5)) null else elevation
        val source = if (d.wantsDefault(6)) null else interactionSource
        val inner = content0(content)
        runComposable(composer) {
            val cc = container ?: FloatingActionButtonDefaults.containerColor
            FloatingActionButton(
                click, m, s ?: FloatingActionButtonDefaults.shape, cc, contentC ?: contentColorFor(cc),
                e ?: FloatingActionButtonDefaults.elevation(), source, inner,
            )
        }
    }
}
