package com.misavo.tips.presentation.matches

import kotlinx.coroutines.delay

/**
 * Waits one second, then fetches matches.
 */
internal suspend fun MatchesViewModel.delayedRefresh() {
    delay(1000)
    fetchMatches()
}
