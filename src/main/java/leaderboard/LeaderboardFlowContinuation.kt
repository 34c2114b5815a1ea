package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import data.LeaderboardRepositoryImpl

suspend fun LeaderboardViewModel.runLeaderboardFlow() {
    // The collector clears isLoading on each result, success or failure.
    mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)
    val flow = (repository as LeaderboardRepositoryImpl).getLeaderboard()
    flow.collect(LeaderboardCollector(this, 0))
}
