/*
 * A Boolean callback that does nothing, shared through one INSTANCE.
 */
package com.misavo.tips.ui.screens

internal class NoOpBooleanHandler2 : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) { }

    companion object {
        val INSTANCE = NoOpBooleanHandler2()
    }
}
