// Stands in for the drawer lambdas the shrinker merged into material3's class c4_2: a menu button's drawer toggle and the drawer's dismiss action.
package androidx.compose.material3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kinds 2, 3 and 4 are screens' menu buttons: they open the navigation drawer, or close it when open. */
class c4_2(private val scope: CoroutineScope, private val drawerState: DrawerState, private val kind: Int) : () -> Unit {
    /** The open drawer's dismiss action: closes it. */
    constructor(drawerState: DrawerState, scope: CoroutineScope) : this(scope, drawerState, DISMISS)

    override fun invoke() {
        scope.launch {
            if (kind == DISMISS || drawerState.isOpen) drawerState.close() else drawerState.open()
        }
    }

    private companion object {
        const val DISMISS = -1
    }
}
