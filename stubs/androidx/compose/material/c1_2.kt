// Stands in for the suspend lambda the shrinker put in material's class c1_2: closing a DrawerState.
package androidx.compose.material

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The drawer's close, launched when its scrim or dismiss action is used; the continuation slot is unused here. */
class c1_2(private val state: DrawerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
