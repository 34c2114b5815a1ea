// Stands in for the lambdas the shrinker merged into animation-core's class g_2. Kind 13 is a material drawer's dismiss action:
// it closes the drawer and reports the action handled. Kind 8 is a core text field's performImeAction: it runs the field's
// IME action and reports it handled. Other kinds throw IllegalArgumentException.
package androidx.compose.animation.core

import androidx.compose.foundation.text.o1_2
import androidx.compose.material.DrawerState
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g_2(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        8 -> {
            (a as o1_2).u((b as ImeOptions).imeAction)
            true
        }
        13 -> {
            (b as CoroutineScope).launch { (a as DrawerState).close() }
            true
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
