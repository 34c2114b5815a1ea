/*
 * Follows the grouped-matches cache flow with collectLatest. A new emission cancels handling of
 * the previous one, which goes to the in-play count update action.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

internal class InPlayStateCollector2(private val viewModel: InPlayViewModel) {
    suspend fun run() {
        viewModel.groupedMatchesCache.flow
            .collectLatest(InPlayCountUpdateAction(viewModel, null))
    }
}
