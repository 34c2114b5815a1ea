package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState

// The match simulation's shared setters, as its reset actions (AnimationStateReset, PlayerResetAction, ResetStateEffect) call them.

/** Sets the simulation's time progress bar to [value] (1 is full). */
fun setTimeProgress(value: Float, state: MutableState<Float>) {
    state.value = value
}

/** Sets a team's possession share to [value]. */
fun setPossession(value: Float, state: MutableState<Float>) {
    state.value = value
}
