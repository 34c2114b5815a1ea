// Stands in for animation-core's AnimationScope under its shrunk name n_2: e is its value state, b its velocity, a cancels it.
package androidx.compose.animation.core

import androidx.compose.runtime.State

class n_2(@JvmField val real: AnimationScope<*, *>) {
    /** value$delegate: the animated value as a State */
    val e: State<Any?> = object : State<Any?> {
        override val value: Any? get() = real.value
    }

    /** velocity */
    fun b(): Any? = real.velocity

    /** cancelAnimation() */
    fun a() = real.cancelAnimation()
}
