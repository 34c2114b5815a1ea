/*
 * Wraps a TextDragObserver as a suspending function over PointerScope, whose invoke passes the
 * scope and listener to t1_2 inside coroutineScope.
 */
package app.ui.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.t1_2
import app.input.PointerScope
import kotlinx.coroutines.coroutineScope

class SelectionGestureCoroutine(val listener: TextDragObserver) :
    suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        coroutineScope(t1_2(scope, listener, null))
    }
}
