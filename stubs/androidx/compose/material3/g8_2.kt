// Stands in for material3's SurfaceKt under its shrunk name g8_2: Surface, plain and clickable, in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.dpOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.wantsDefault

object g8_2 {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content):
     * a set bit of [default] takes that parameter's default.
     */
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Any?, shadowElevation: Any?,
        border: BorderStroke?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        // changed is not read here, unlike the library's compiled Surface, which uses these bits
        // with the composer to skip the call when its arguments are unchanged.
        val d = default
        val m = if (d.wantsDefault(0)) Modifier else modifier ?: Modifier
        val s = if (d.wantsDefault(1)) RectangleShape else shape ?: RectangleShape
        val c = if (d.wantsDefault(2)) null else colorOf(color)
        val cc = if (d.wantsDefault(3)) null else colorOf(contentColor)
        val tonal = if (d.wantsDefault(4)) 0.dp else dpOf(tonalElevation)
        val shadow = if (d.wantsDefault(5)) 0.dp else dpOf(shadowElevation)
        val b = if (d.wantsDefault(6)) null else border
        val inner = content0(content)
        runComposable(composer) {
            val surfaceColor = c ?: MaterialTheme.colorScheme.surface
            Surface(m, s, surfaceColor, cc ?: contentColorFor(surfaceColor), tonal, shadow, b, inner)
        }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * interactionSource, content): a set bit of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Any?, contentColor: Any?,
        tonalElevation: Any?, shadowElevation: Any?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        // changed is ignored here too, while the library's compiled clickable Surface reads it to
        // skip recomposing when nothing has changed.
        val d = default
        val click = onClick as () -> Unit
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(2)) true else enabled
        val s = if (d.wantsDefault(3)) RectangleShape else shape ?: RectangleShape
        val c = if (d.wantsDefault(4)) null else colorOf(color)
        val cc = if (d.wantsDefault(5)) null else colorOf(contentColor)
        val tonal = if (d.wantsDefault(6)) 0.dp else dpOf(tonalElevation)
        val shadow = if (d.wantsDefault(7)) 0.dp else dpOf(shadowElevation)
        val b = if (d.wantsDefault(8)) null else border
        val source = if (d.wantsDefault(9)) null else interactionSource
        val inner = content0(content)
        runComposable(composer) {
            val surfaceColor = c ?: MaterialTheme.colorScheme.surface
            Surface(click, m, on, s, surfaceColor, cc ?: contentColorFor(surfaceColor), tonal, shadow, b, source, inner)
        }
    }
}
