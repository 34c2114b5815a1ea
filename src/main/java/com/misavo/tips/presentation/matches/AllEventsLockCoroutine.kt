package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match

// Reads the stored auth matches for the given lock state.
suspend fun allEventsLockCoroutine(viewModel: AllEventsViewModel, unlocked: Boolean): List<Match> =
    viewModel.syncCoordinator.authMatchesSource.loadAuthMatches(unlocked)
