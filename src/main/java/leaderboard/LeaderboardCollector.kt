/*
 * Receives values from the leaderboard and notice flows and writes them into the view model's UI
 * state, with kind selecting the handling. Kind 0 expects a Result holding a list of leaderboard
 * users. On success it replaces the users, clears loading and error, and starts following any
 * listed user not yet followed. On failure it clears loading and stores the error message, keeping
 * the previous users. Any other kind expects the notice text as a String.
 */
package leaderboard

import androidx.lifecycle.viewModelScope
import com.misavo.tips.domain.model.LeaderboardUser
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LeaderboardCollector(val viewModel: LeaderboardViewModel, val kind: Int) :
        FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Result<*>
                val error = result.exceptionOrNull()
                if (error == null) {
                    val users = result.getOrNull() as List<LeaderboardUser>
                    // 更新排行榜数据
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                            users = users,
                            isLoading = false,
                            error = null
                    )

                    // 自动关注尚未关注的用户
                    if (users.isNotEmpty()) {
                        val userIds = users.map { it.user }
                        val followedUsers = viewModel.preferences.getFollowedUsers()

                        // 检查是否需要关注这些用户
                        val usersToFollow = userIds.filter { it !in followedUsers }
                        if (usersToFollow.isNotEmpty()) {
                            // Launched in viewModelScope and not awaited, so emit returns before
                            // the follow work finishes.
                            viewModel.viewModelScope.launch { viewModel.followUsers(usersToFollow) }
                        }
                    }
                } else {
                    // 处理错误
                    viewModel._uiState.value =
                            viewModel._uiState.value.copy(
                                    isLoading = false,
                                    error = error.message ?: "Unknown error"
                            )
                }
            }
            else -> {
                // 更新公告文本
                val noticeText = value as String
                viewModel._uiState.value =
                        viewModel._uiState.value.copy(noticeText = noticeText)
            }
        }
    }
}
