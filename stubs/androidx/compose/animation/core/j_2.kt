// Stands in for animation-core's AnimateAsStateKt under its shrunk name j_2.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.r_2
import androidx.compose.ui.unit.Dp

object j_2 {
    /**
     * animateFloatAsState(targetValue, animationSpec, label); a set bit in default (1 spec, 3 label)
     * takes that default, and the threshold and end listener stay at theirs
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<in Float>?, label: String?, composer: Any?, changed: Int, default: Int): State<Float> {
        var state: State<Float>? = null
        val spec = if (default and 2 != 0 || animationSpec == null) spring() else animationSpec as AnimationSpec<Float>
        val l = if (default and 8 != 0) "FloatAnimation" else label ?: "FloatAnimation"
        r_2.compose(composer) { state = animateFloatAsState(targetValue, spec, label = l) }
        return state!!
    }

    /** animateDpAsState(targetValue, animationSpec), the target given as its raw dp value */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(targetValue: Float, animationSpec: AnimationSpec<in Dp>, composer: Any?, changed: Int): State<Dp> {
        var state: State<Dp>? = null
        r_2.compose(composer) { state = animateDpAsState(Dp(targetValue), animationSpec as AnimationSpec<Dp>) }
        return state!!
    }
}
