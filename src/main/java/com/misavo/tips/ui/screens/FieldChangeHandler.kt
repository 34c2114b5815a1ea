package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// mode 0 = FocusState variant  (stores isFocused)
// any other mode = String variant (stores changed user-input text)
class FieldChangeHandler(val state: MutableState<Any>, val mode: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The argument type must match the mode; any mismatch throws ClassCastException from the
        // cast.
        when (mode) {
            0 -> state.value = (p1 as FocusState).isFocused
            else -> state.value = p1 as String
        }
    }
}
