/*
 * Raises the loading flag, fetches bet recommendations on the IO dispatcher, stores them in the
 * state, then lowers the flag.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadListWithLoadingState(
    loadingState: MutableState<Boolean>,
    oddsRepository: MatchOdds,
    recommendationsState: MutableState<List<ParlayBet>>
) {
    loadingState.value = true
    recommendationsState.value = withContext(Dispatchers.IO) {
        CollectBetRecommendations(oddsRepository)
    }
    loadingState.value = false
}
