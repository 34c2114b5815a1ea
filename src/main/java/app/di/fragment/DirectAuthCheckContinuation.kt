/*
 * Wraps a match-fetching producer for the repository in a callbackFlow and feeds its emissions to
 * AuthCheckContinuation, suspending until that flow completes.
 */
package app.di.fragment

import app.repository.FetchMatchesProducer
import app.repository.MatchesRepository
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import kotlinx.coroutines.flow.callbackFlow

suspend fun directAuthCheck(viewModel: FreeTipsViewModel) {
    val repository = viewModel.matchesRepository as MatchesRepository
    val matchesFlow = callbackFlow(FetchMatchesProducer(repository))
    matchesFlow.collect(AuthCheckContinuation(viewModel))
}
