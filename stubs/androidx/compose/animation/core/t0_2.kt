// Stands in for the disposables the shrinker merged into animation-core's class t0_2: the chat's layout-listener removal and a linked text's annotator removal.
package androidx.compose.animation.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.text.a3_2
import androidx.compose.runtime.DisposableEffectResult

/**
 * Kind 10 removes the global-layout listener (second) that the effect added to the view (first).
 * Kind 7 removes the annotator (second) that the effect added to the text link scope (first).
 */
class t0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (first as a3_2).d.remove(second)
            10 -> (first as View).viewTreeObserver.removeOnGlobalLayoutListener(second as ViewTreeObserver.OnGlobalLayoutListener)
            else -> throw IllegalArgumentException("no disposable of kind $kind")
        }
    }
}
