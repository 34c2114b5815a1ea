package utils

import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.ui.graphics.vector.ImageVector

/** Modifier materialization for the compiled-form screens, and the recycle bin icon. */
object ComposeModifierUtils {
    /** The modifier with its composed elements resolved in the current composition. */
    @JvmStatic
    fun materializeModifier(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)

    @JvmStatic
    fun getRecyclerBinIcon(): ImageVector = Icons.Filled.DeleteSweep
}
