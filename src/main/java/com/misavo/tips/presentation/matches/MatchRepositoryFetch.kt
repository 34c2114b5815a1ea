/*
 * Reads the match for the fragment's matchId through the repository on the IO dispatcher. A null
 * matchId throws NullPointerException, which MatchDataLoader catches and shows as a load error.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchRepositoryFetch(
    private val viewModel: MarketCorrelationFragment
) {
    suspend fun fetch(): Match? {
        val repository = viewModel.matchesRepository
        val matchId = viewModel.matchId!!
        return withContext(Dispatchers.IO) {
            repository.refreshOnIo(matchId)
        }
    }
}
