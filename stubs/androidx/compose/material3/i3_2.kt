// Stands in for material3's IconKt under its shrunk name i3_2: Icon in compiled form.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object i3_2 {
    /** Icon(imageVector, contentDescription, modifier, tint): a set bit of [default] takes that parameter's default. */
    @JvmStatic fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) {
        val m = if (default.wantsDefault(2)) Modifier else modifier ?: Modifier
        val wantsTint = !default.wantsDefault(3)
        val t = if (wantsTint) colorOf(tint) else null
        val vector = requireNotNull(imageVector) { "Icon needs an image vector" }
        runComposable(composer) { Icon(vector, contentDescription, m, t ?: LocalContentColor.current) }
    }

    /** Icon(painter, contentDescription, modifier, tint): a set bit of [default] takes that parameter's default. */
    @JvmStatic fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Any?, changed: Int, default: Int) {
        val m = if (default.wantsDefault(2)) Modifier else modifier ?: Modifier
        val t = if (default.wantsDefault(3)) null else colorOf(tint)
        runComposable(composer) { Icon(painter, contentDescription, m, t ?: LocalContentColor.current) }
    }
}
