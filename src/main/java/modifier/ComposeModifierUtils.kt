package modifier

import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier materialization for the compiled-form screens, which hold the composer as an argument. */
object ComposeModifierUtils {
    /** The modifier with its composed elements resolved in the current composition. */
    @JvmStatic
    fun materializeModifier(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}
