// Stands in for the disposables the shrinker merged into animation-core's class t0_2: the chat's layout-listener removal.
package androidx.compose.animation.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/** Kind 10 removes the global-layout listener (second) that the effect added to the view (first). */
class t0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            10 -> (first as View).viewTreeObserver.removeOnGlobalLayoutListener(second as ViewTreeObserver.OnGlobalLayoutListener)
            else -> throw IllegalArgumentException("no disposable of kind $kind")
        }
    }
}
