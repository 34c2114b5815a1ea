/*
 * Function object that writes each Boolean it receives into the wrapped Compose MutableState, so
 * composables reading that state recompose.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState

class BooleanStateSetter(private val state: MutableState<Boolean>, private val variant: Int) : (Boolean) -> Unit {

    private fun updateState(value: Boolean) {
        state.value = value
    }

    override fun invoke(p0: Boolean) {
        updateState(p0)
    }

}
