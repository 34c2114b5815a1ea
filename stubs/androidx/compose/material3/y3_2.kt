// Stands in for the suspend lambda the shrinker put in material3's class y3_2: closing a DrawerState.
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The drawer's close, launched when its scrim or dismiss action is used; the continuation slot is unused here. */
class y3_2(private val state: DrawerState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
