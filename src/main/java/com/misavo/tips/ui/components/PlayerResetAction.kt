/*
 * A non-home call only sets teamType to true. Otherwise the callback moves teamGoals to a new
 * status chosen from the current ordinal, and for some ordinals it also clears every stat.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState

/**
 * Click callback for the play control.
 */
class PlayerResetAction(
    val isHomeTeam: Boolean,
    val teamType: MutableState<Boolean>,
    val teamGoals: MutableState<MatchStatus>,
    val ballPossession: MutableState<Float>,
    val shotsOnTarget: MutableState<Int>,
    val shotsOffTarget: MutableState<Int>,
    val goals: MutableState<TeamStats>,
    val shootTakt: MutableState<TeamStats>,
    val score: MutableState<List<Any>>,
    val pressure: MutableState<Float>,
    val radioButtonWidth: MutableState<Float>,
    val radioText: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isHomeTeam) {
            teamType.value = true
            return
        }
        // Ordinal 1 moves to PAUSED, and any ordinal other than 1, 4 or 5 moves to PLAYING. For 4
        // and 5 the stats are cleared before the new PLAYING status is written.
        teamGoals.value = when (teamGoals.value.ordinal) {
            1 -> MatchStatus.PAUSED
            // Ordinals 4 and 5 restart from cleared stats
            4, 5 -> {
                ballPossession.value = 0f
                shotsOnTarget.value = 0
                shotsOffTarget.value = 0
                goals.value = TeamStats(0, 0, 0, 0)
                shootTakt.value = TeamStats(0, 0, 0, 0)
                score.value = emptyList()
                setTimeProgress(1f, pressure)
                setPossession(1f, radioButtonWidth)
                radioText.value = true
                MatchStatus.PLAYING
            }
            else -> MatchStatus.PLAYING
        }
    }
}
