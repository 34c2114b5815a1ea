// Stands in for the drag lambdas the shrinker merged into foundation-layout's class j0_2: a chat row's horizontal drag.
package androidx.compose.foundation.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onHorizontalDrag(change, dragAmount) for detectHorizontalDragGestures. Kind 19 moves the row's
 * offset (second, an Animatable) by the drag, in the caller's scope (first); the drag end settles it.
 */
class j0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: Any?, dragAmount: Any?) {
        when (kind) {
            19 -> {
                val offset = second as Animatable<Float, AnimationVector1D>
                (first as CoroutineScope).launch { offset.snapTo(offset.value + (dragAmount as Float)) }
            }
            else -> throw IllegalArgumentException("no drag action of kind $kind")
        }
    }
}
