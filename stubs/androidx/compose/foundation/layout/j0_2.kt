// Stands in for the lambdas the shrinker merged into foundation-layout's class j0_2: a chat row's horizontal drag, and the content of material's Button inside its content-alpha provider.
package androidx.compose.foundation.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onHorizontalDrag(change, dragAmount) for detectHorizontalDragGestures. Kind 19 moves the row's
 * offset (second, an Animatable) by the drag, in the caller's scope (first); the drag end settles it.
 * Kind 4 is a compiled-form content lambda (composer, changed): the button's text style around the
 * row of its content (second) within the content padding (first).
 */
class j0_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Unit {
    /** The compiled form's argument order for the button content: captures first, kind last. */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: Any?, dragAmount: Any?) {
        when (kind) {
            4 -> {
                val row = androidx.compose.material.l0_2(first as PaddingValues, second as Function3<*, *, *, *>)
                runComposable(change) {
                    ProvideTextStyle(MaterialTheme.typography.button) { row.invoke(currentComposer, 0) }
                }
            }
            19 -> {
                val offset = second as Animatable<Float, AnimationVector1D>
                (first as CoroutineScope).launch { offset.snapTo(offset.value + (dragAmount as Float)) }
            }
            else -> throw IllegalArgumentException("no drag action of kind $kind")
        }
    }
}
