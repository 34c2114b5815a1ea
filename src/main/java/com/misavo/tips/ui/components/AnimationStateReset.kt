package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState

/**
 * Reset all animation-related state variables
 *
 * Resets:
 * - Time elapsed to 0
 * - Team scores to 0-0
 * - Team stats to zero
 * - Possession values to 1
 * - Status to paused
 */

fun AnimationStateReset(
    timeElapsed: MutableState<Float>,
    scoreTeamA: MutableState<Int>,
    scoreTeamB: MutableState<Int>,
    teamAStats: MutableState<TeamStats?>,
    teamBStats: MutableState<TeamStats?>,
    initDirectoryData: MutableState<List<Any>>,
    possessionA: MutableState<Float>,
    possessionB: MutableState<Float>,
    isAnimationPlaying: MutableState<Boolean>,
    playStatus: MutableState<MatchStatus>
) = {

    timeElapsed.value = 0f
    scoreTeamA.value = 0
    scoreTeamB.value = 0
    teamAStats.value = TeamStats(0, 0, 0, 0)
    teamBStats.value = TeamStats(0, 0, 0, 0)
    initDirectoryData.value = emptyList()
    setTimeProgress(1f, possessionA)
    setPossession(1f, possessionB)
    isAnimationPlaying.value = true
    playStatus.value = MatchStatus.PAUSED
}
