/*
 * Wraps a MutableState<Boolean> as a (Boolean) -> Unit, so invoking it passes the argument to
 * assign, which stores it.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState

class BooleanStateSetter2(
    private val state: MutableState<Boolean>,
    private val index: Int,
) : (Boolean) -> Unit {

    fun assign(booleanValue: Boolean) {
        state.value = booleanValue
    }

    override fun invoke(p0: Boolean) {
        assign(p0)
    }
}
