// Stands in for animation's BoundsAnimation (internal to Kotlin: a shared element's bounds animation) under its shrunk name p0_2: b hands on to its transition.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.animation

import androidx.compose.animation.core.Transition

@OptIn(ExperimentalSharedTransitionApi::class)
class p0_2(@JvmField val real: BoundsAnimation) {
    /** transition: the visibility transition the bounds follow */
    val b: Transition<Boolean> get() = real.transition
}
