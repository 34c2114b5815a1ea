/*
 * Suspends while collecting realtime matches, handing every emission to one MatchesCollector.
 */
package com.misavo.tips.presentation.matches

internal class AllEventsCollectorCoroutine(
    private val viewModel: AllEventsViewModel,
) {
    suspend fun run() {
        viewModel.realtimeListenerService.matches.collect(MatchesCollector(viewModel))
    }
}
