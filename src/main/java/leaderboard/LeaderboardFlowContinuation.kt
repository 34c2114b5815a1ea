/*
 * runLeaderboardFlow flags loading, then collects the repository's leaderboard flow through a
 * kind-0 LeaderboardCollector. LeaderboardFlowContinuation wraps that call as a suspend block that
 * takes a CoroutineScope.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import data.LeaderboardRepositoryImpl
import kotlinx.coroutines.CoroutineScope

suspend fun LeaderboardViewModel.runLeaderboardFlow() {
    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
    // The cast requires the repository to be a LeaderboardRepositoryImpl; any other implementation
    // throws ClassCastException.
    val flow = (repository as LeaderboardRepositoryImpl).getLeaderboard()
    flow.collect(LeaderboardCollector(this, 0))
}

/** Runs [runLeaderboardFlow] as a launch block (LeaderboardActions2). */
class LeaderboardFlowContinuation(
    val viewModel: LeaderboardViewModel,
    val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither the scope nor completion is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runLeaderboardFlow()
}
