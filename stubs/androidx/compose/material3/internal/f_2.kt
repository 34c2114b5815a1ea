// Stands in for members the shrinker merged into material3's internal f_2: a ObserveState (a lifecycle observer for as long as the composable stays), in compiled form, AnchoredDraggableState.animateTo and getString(Strings).
package androidx.compose.material3.internal

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.readComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object f_2 {
    /**
     * ObserveState(lifecycleOwner, handleEvent, onDispose): hands each lifecycle event of the owner
     * to handleEvent, and runs onDispose when the composable leaves; set bits of [default] keep
     * the no-op defaults.
     */
    @JvmStatic fun a(owner: LifecycleOwner?, handleEvent: (Any?) -> Unit, onDispose: () -> Unit, composer: Any?, changed: Int, default: Int) {
        val handle: (Any?) -> Unit = if (default.wantsDefault(1)) ({ _ -> }) else handleEvent
        val dispose: () -> Unit = if (default.wantsDefault(2)) ({}) else onDispose
        runComposable(composer) {
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> handle(event) }
                owner?.lifecycle?.addObserver(observer)
                onDispose {
                    owner?.lifecycle?.removeObserver(observer)
                    dispose()
                }
            }
        }
    }

    /**
     * state.animateTo(target, velocity) on an AnchoredDraggableState (internal to material3, so held
     * as Any): animates to the target's anchor starting at the given velocity.
     */
    @JvmStatic suspend fun e(state: Any, target: Any?, velocity: Float) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            DraggableInternals.animateTo(state, target, velocity, continuation)
        }
    }

    /**
     * getString(Strings): the text of one of material3's own strings, whose unboxed value is its
     * Android string resource id, read through the composition's resources.
     */
    @JvmStatic fun h(string: Int, composer: Any?): String = readComposable(composer) { stringResource(string) }
}
