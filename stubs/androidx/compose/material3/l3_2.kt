// Stands in for material3's MaterialThemeKt under its shrunk name l3_2: MaterialTheme in compiled form.
package androidx.compose.material3

import androidx.compose.ui.content0
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object l3_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content): a set bit of [default] keeps the enclosing theme's value. */
    @JvmStatic fun a(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Any?, composer: Any?, changed: Int, default: Int) {
        val inner = content0(content)
        runComposable(composer) {
            MaterialTheme(
                if (default.wantsDefault(0) || colorScheme == null) MaterialTheme.colorScheme else colorScheme,
                if (default.wantsDefault(1) || shapes == null) MaterialTheme.shapes else shapes,
                if (default.wantsDefault(2) || typography == null) MaterialTheme.typography else typography,
                inner,
            )
        }
    }
}
