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

/** Sets the simulation's progress to [value]; the reset effect's name for setTimeProgress. */
fun setProgress(value: Float, state: MutableState<Float>) = setTimeProgress(value, state)

// The simulation's last state, kept across recompositions: ResetStateEffect starts over when
// another match is shown, and SyncStateEffect copies the running state here.

/** The match the simulation last ran for. */
@JvmField var lastMatchId: String = ""

/** The last playback state (an ended match is kept as COMPLETED). */
@JvmField var status: MatchStatus = MatchStatus.NOT_STARTED

/** The last simulated minute count. */
@JvmField var ticks: Int = 0

/** The last goal count. */
@JvmField var scored: Int = 0
