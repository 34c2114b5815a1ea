// Stands in for animation-core's merged onDispose result j2_2: kinds 0 and 1 are the DisposableEffect results of
// updateTransition and rememberTransition, each of which lets its transition go when it leaves composition.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectResult

/** Kinds 0 and 1 run transition.onDisposed() (internal to Kotlin); other kinds are not shown by any caller. */
class j2_2(@JvmField val transition: Transition<*>, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0, 1 -> transition.onDisposed()
            else -> throw IllegalArgumentException("j2_2 kind $kind")
        }
    }
}
