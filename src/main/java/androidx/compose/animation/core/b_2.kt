/*
 * Prepares the animatable's state, builds a fresh animation state from it, and hands that state to
 * f_2.d with f, g and a kind 0 frame callback. It then returns the state with an end reason.
 * e_2.b(d) runs after both a normal run and a cancelled one.
 */
package androidx.compose.animation.core

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

// Runs an animation on the animatable and reports whether it ended at a bound or finished.
class b_2(
    @JvmField val d: e_2,
    @JvmField val e: Any?,
    @JvmField val f: k_2,
    @JvmField val g: Long,
    @JvmField val h: Function1<Any?, Any?>?,
) : suspend () -> m_2 {

    override suspend fun invoke(): m_2 {
        try {
            d.c.c = (d.a_2 as n2_2).a.invoke(e) as u_2
            val typedValue = f.f()
            d.e.value = typedValue
            d.d.value = true
            val anim = d.c
            val value = anim.b.value
            val typedVelocity = f_2.n(anim.c)
            val startTimeNanos = anim.d
            val isRunning = anim.f
            val result = p_2(anim.a, value, typedVelocity, startTimeNanos, Long.MIN_VALUE, isRunning)
            // The kind 0 callback sets this flag when a frame's value is clamped; if it is set the
            // end reason is 1, and if it is unset the reason is 2.
            val clampingNeeded = Ref.BooleanRef()
            val frameCallback = a(d, result, h, clampingNeeded, 0)
            f_2.d(result, f, g, frameCallback)
            val endReason = if (!clampingNeeded.element) 2 else 1
            e_2.b(d)
            return m_2(result, endReason)
        } catch (ex: CancellationException) {
            e_2.b(d)
            throw ex
        }
    }
}
