// Stands in for the drag lambdas the shrinker merged into t.q_2: a vertical drag that scrolls a ScrollState.
package t

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onVerticalDrag(change, dragAmount) for detectVerticalDragGestures. Kind 6 scrolls [scrollState] by
 * the drag in [coroutineScope]: a drag down (positive amount) moves the content down, as a finger does.
 */
class q_2(
    private val pointerScope: PointerInputScope,
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, dragAmount: Any?) {
        when (kind) {
            6 -> coroutineScope.launch { scrollState.scrollBy(-(dragAmount as Float)) }
            else -> throw IllegalArgumentException("no drag action of kind $kind")
        }
    }
}
