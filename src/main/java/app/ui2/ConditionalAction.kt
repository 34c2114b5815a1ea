/*
 * Runs the wrapped action on invoke: in mode 0 only when condition is true, in every other mode
 * only when it is false.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class ConditionalAction(
    @JvmField val condition: Boolean,
    @JvmField val action: () -> Unit,
    @JvmField val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        when (mode) {
            0 -> if (condition) action()
            1 -> if (!condition) action()
            else -> if (!condition) action()
        }
    }
}
