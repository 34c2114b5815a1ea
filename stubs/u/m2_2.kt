// Stands in for the suspend lambdas the shrinker merged into u.m2_2: the empty scroll block with which a scroll is stopped (as ScrollableState.stopScroll runs it).
package u

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/**
 * Kind 2 scrolls nothing: holding the scroll lock at its priority is all it does, so a running
 * scroll of lower or equal priority is cancelled. The completion is the compiled form's and unused.
 */
class m2_2(private val kind: Int, completion: Continuation<*>?) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        when (kind) {
            2 -> Unit
            else -> throw IllegalArgumentException("no scroll block of kind $kind")
        }
    }
}
