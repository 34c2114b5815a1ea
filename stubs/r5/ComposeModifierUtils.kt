// r5.f_2's materializeModifier under the readable name that one screen gives it.
package r5

import androidx.compose.ui.Modifier

object ComposeModifierUtils {
    @JvmStatic fun materialize(composer: Any?, modifier: Modifier): Modifier = f_2.O0(composer, modifier)
}
