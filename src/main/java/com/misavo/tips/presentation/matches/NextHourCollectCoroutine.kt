package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

suspend fun nextHourCollectCoroutine(viewModel: NextHourViewModel) {
    // A new counter value cancels any update still in progress.
    viewModel.groupedMatchesCache.updateCounterFlow.collectLatest { nextHourUpdateAction(viewModel) }
}

/**
 * Copies the cache's next-hour matches and their count into the view state. Skipped while the
 * cache is empty, so a not-yet-filled cache never clears next-hour matches already shown.
 */
private fun nextHourUpdateAction(viewModel: NextHourViewModel) {
    val groupedMatches = viewModel.groupedMatchesCache.groupedMatches
    if (groupedMatches.allMatchesCount > 0) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            nextHourMatches = groupedMatches.nextHour,
            matchCount = groupedMatches.nextHour.size,
            isLoading = false
        )
    }
}
