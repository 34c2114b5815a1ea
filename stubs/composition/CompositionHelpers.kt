// Stands in for the runtime's Updater.set of a node's composite key hash, and a Row's fixed-width Spacer, under the name composition.CompositionHelpers that some compiled-form screens give them.
package composition

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CompositionHelpers {
    /** Sets the key hash on the current node, when it is new or the hash changed (Updater.set). */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Any?, sameKeyHash: Int, setter: Function2<*, *, Unit>) {
        androidx.compose.runtime.t_2.z(composer, keyHash, setter)
    }

    /** Spacer(modifier.width(widthDp.dp)). */
    @JvmStatic
    fun rowSpacer(widthDp: Int, modifier: Modifier, composer: Any?) {
        r_2.compose(composer) { Spacer(modifier.width(widthDp.dp)) }
    }
}
