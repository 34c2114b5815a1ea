// Stands in for animation-core's Animatable under its shrunk name e_2 (final there, so this hands on to one).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An Animatable as compiled-form code holds it. */
class e_2<T, V : AnimationVector>(@JvmField val real: Animatable<T, V>) {
    /** Animatable.value */
    val value: T get() = real.value

    /** Animatable.typeConverter */
    val a_2: TwoWayConverter<T, V> get() = real.typeConverter

    /** Animatable.internalState (internal to Kotlin): the state the running animation updates */
    val c: AnimationState<T, V> get() = real.internalState

    /** Animatable.value, as getValue() */
    fun d(): T = real.value

    companion object {
        /**
         * animateTo(targetValue, animationSpec) called in compiled form: runs in the caller's
         * continuation and gives COROUTINE_SUSPENDED when it suspends. Default bits: 1 spec, 2 initial
         * velocity, 3 end block.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun c(
            animatable: e_2<*, *>, targetValue: Any?, animationSpec: AnimationSpec<*>?,
            initialVelocity: Any?, continuation: Continuation<*>, default: Int,
        ): Any? {
            val anim = animatable.real as Animatable<Any?, AnimationVector>
            val spec = if (default and 2 != 0 || animationSpec == null) spring<Any?>() else animationSpec as AnimationSpec<Any?>
            val block: suspend () -> Any? = {
                if (default and 4 != 0 || initialVelocity == null) anim.animateTo(targetValue, spec)
                else anim.animateTo(targetValue, spec, initialVelocity)
            }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
