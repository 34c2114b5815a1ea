package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

suspend fun nextHourCollectCoroutine(viewModel: NextHourViewModel) {
    // A new counter value cancels any update still in progress.
    viewModel.groupedMatchesCache.updateCounterFlow.collectLatest { nextHourUpdateAction(viewModel) }
}
