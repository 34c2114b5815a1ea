// Stands in for animation-core's InfiniteTransition.TransitionAnimationState under its shrunk name n0_2.
package androidx.compose.animation.core

import androidx.compose.runtime.State

/** The running value of one of an infinite transition's animations. */
class n0_2(@JvmField val state: State<Float>) : State<Float> by state {
    /** The animation's value holder (value$delegate) */
    val d: State<Float> get() = state
}
