/*
 * Supplies three shared two-argument callbacks selected by kind, each exposed as a companion
 * singleton.
 */
package androidx.compose.animation

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Two-argument lambdas: a size spring spec (kind 0), a post-exit check (kind 1) or a null result. */
class o_2(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField val SpringSpecInstance = o_2(0)
        @JvmField val EqualityInstance = o_2(1)
        /**
         * Any kind other than 0 or 1 returns null whatever the arguments.
         */
        @JvmField val NullInstance = o_2(2)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val rect: Rect = androidx.compose.animation.core.c3_2.a
                // Both arguments are ignored. Stiffness 400 with a threshold of IntSize(1, 1) lets
                // the size animation settle once it is within one pixel on both axes.
                spring(stiffness = 400.0f, visibilityThreshold = IntSize(1, 1))
            }
            1 -> {
                val enterExitState = o1 as EnterExitState
                val enterExitState2 = o2 as EnterExitState
                // True only when both states are PostExit: (PostExit, PostExit) gives true, while
                // (Visible, PostExit) and (PreEnter, PreEnter) give false.
                enterExitState == enterExitState2 && enterExitState2 == EnterExitState.PostExit
            }
            else -> null
        }
    }
}
