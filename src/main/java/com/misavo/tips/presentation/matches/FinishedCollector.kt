package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class FinishedCollector(private val viewModel: FinishedViewModel) {


    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished update when a newer update count arrives. This call
        // does not return while the flow keeps emitting.
        viewModel.groupedMatchesCache.updateCounterFlow.collectLatest { count ->
            (FinishedCountUpdate(viewModel, null) as suspend (Any?) -> Unit)(count)

        }
    }
}
