package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableFloatState

// Stores the first value; the second one is ignored
fun FloatStateSetter(state: MutableFloatState): (Float, Float) -> Unit = { value, _ ->
    state.value = value
}
