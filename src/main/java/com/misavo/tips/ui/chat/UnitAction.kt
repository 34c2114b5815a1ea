/*
 * A callback that ignores its id and returns Unit, with two shared instances.
 */
package com.misavo.tips.ui.chat

// Action that does nothing.
class UnitAction(id: Int) : () -> Unit {

    override fun invoke() = Unit

    companion object {
        @JvmField
        val NOOP_ACTION = UnitAction(0)

        @JvmField
        val NOOP_ACTION_ALT = UnitAction(1)
    }
}
