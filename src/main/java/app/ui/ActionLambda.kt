/*
 * Turns a one-argument action into a no-argument callback bound to a mutable reference, so each
 * call uses whatever value the reference holds when it fires.
 */
package app.ui

import androidx.compose.runtime.i0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Invokes [action] with the value currently held in [state].
 */
internal class ActionLambda(
    private val action: i0,
    private val state: Ref.ObjectRef<*>,
    private val mode: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Every branch makes the same call, so [mode] does not change the result.
        when (mode) {
            MODE_FULL -> {
                when (mode) {
                    MODE_FULL -> action.invoke(state.element)
                    else -> action.invoke(state.element)
                }
            }
            else -> {
                when (mode) {
                    MODE_FULL -> action.invoke(state.element)
                    else -> action.invoke(state.element)
                }
            }
        }
    }

    private companion object {
        const val MODE_FULL = 0
    }
}
