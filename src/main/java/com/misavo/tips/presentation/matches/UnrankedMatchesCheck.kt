package com.misavo.tips.presentation.matches

/**
 * Refreshes the matches and checks whether any of them has a league position
 * for the home team.
 */
internal class UnrankedMatchesCheck(
    private val viewModel: AllEventsViewModel
) {
    /**
     * True as soon as any refreshed match has a home league position; an empty refresh gives
     * false.
     */
    suspend fun run(): Boolean = viewModel.matchDataManager.matchSyncCoordinator
        .refreshOnIo(true)
        .any { match -> match.hometeamleagueposition != null }
}
