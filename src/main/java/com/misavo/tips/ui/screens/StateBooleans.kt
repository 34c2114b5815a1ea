package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

// Moved from BestValueBets.kt (which stays out of the build) so that the state setters can use them.
/**
 * These are plain accessors for .value. Calling a getter inside a composable still registers a
 * state read, so that composable recomposes when the value changes.
 */
fun getStateBoolean(state: MutableState<Boolean>): Boolean = state.value
fun setStateBoolean(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
