/*
 * Wraps NextHourCallbackProducer over the view model's MatchesRepository in a callbackFlow and
 * collects it with NextHourFlowCollector tagged 0; collect suspends until that flow closes.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.callbackFlow
import repository.MatchesRepository
import repository.NextHourCallbackProducer

class NextHourCallbackCollector(private val viewModel: com.misavo.tips.presentation.matches.NextHourViewModel) {
    suspend fun collect() {
        val repo = viewModel.matchesRepository as MatchesRepository
        val flow = callbackFlow(NextHourCallbackProducer(repo, null))

        flow.collect(NextHourFlowCollector(viewModel, 0))
    }
}
