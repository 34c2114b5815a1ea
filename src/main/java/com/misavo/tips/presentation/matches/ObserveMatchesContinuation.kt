package com.misavo.tips.presentation.matches

import com.misavo.tips.MainActivity

import kotlinx.coroutines.flow.first

/**
 * Waits until the app is active, then calculates badges
 */
suspend fun MatchesViewModel.observeMatches() {
    // Wait for app to be in active state before proceeding
    val activeState = MainActivity.activeState
    // The current value is checked first; first then suspends until a true value arrives and never
    // resumes if the app stays inactive.
    if (!activeState.value) {
        activeState.first { it }
    }
    
    calculateBadgesWithRoomFallback()
}
