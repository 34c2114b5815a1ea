/*
 * Collects the repository's notice flow through a kind-1 LeaderboardCollector. Cancellation is
 * rethrown so the coroutine stops, and any other exception raised there blanks the notice text.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import data.LeaderboardRepositoryImpl
import java.util.concurrent.CancellationException

suspend fun LeaderboardViewModel.runLeaderboardFlowSafe() {
    try {
        val flow = (repository as LeaderboardRepositoryImpl).getNotice()
        flow.collect(LeaderboardCollector(this, 1))
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // 忽略公告加载错误
        val updatedState = _uiState.value
        _uiState.value = updatedState.copy(noticeText = "")
    }
}
