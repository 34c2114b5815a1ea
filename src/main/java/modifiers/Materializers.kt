package modifiers

import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Modifier materialization under the names the compiled-form screens import it by: each resolves
// the modifier's composed elements in the composition that the composer (an r_2 or a real one)
// belongs to.

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}

object ModifierHelpers {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)

    @JvmStatic
    fun emitViewValue(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}

object ModifierSupport {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}

object Modifiers {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}
