package com.misavo.tips.ui.components

/** What the standings card shows: loading, the parsed table, no table for the competition, or a failed read. */
sealed class StandingsState {
    object Loading : StandingsState()
    object Empty : StandingsState()
    object Error : StandingsState()
    data class Success(val teams: List<StandingsTeam>) : StandingsState()
}
