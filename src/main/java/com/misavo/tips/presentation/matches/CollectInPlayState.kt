package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

/**
 * Helper class that collects the in-play state, handling only the latest value.
 */
class CollectInPlayState(private val viewModel: InPlayViewModel) {
    suspend operator fun invoke() {
        // A newer state cancels the collector still handling the previous one.
        viewModel.inPlayRepository.stateFlow.collectLatest { state -> InPlayStateCollector(viewModel).collect(state) }
    }
}
