/*
 * Follows every user now on the leaderboard and shows progress in the UI state. It marks the batch
 * as running and hands the user list to preferences.followUsers with a progress callback. It then
 * marks each user's existing codes as processed, reloads the followed and notification sets,
 * clears the progress fields and relaunches the notification monitor.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

suspend fun LeaderboardViewModel.fetchUserNames() {
    val currentState = uiState.value
    val userIds = currentState.users.map { it.user }

    // followAllTotal counts list entries, so a repeated id counts more than once.
    _uiState.value = _uiState.value.copy(
            isFollowingAll = true,
            followAllProgress = 0,
            followAllTotal = userIds.size,
            currentFollowingUser = ""
    )

    // 1. 关注所有用户
    preferences.followUsers(ArrayList(userIds)) { progress, _, _ ->
        _uiState.value = _uiState.value.copy(followAllProgress = progress)
    }

    // 2. 启用通知
    userIds.forEach { userId -> notificationService.markExistingCodesProcessed(userId) }

    // 3. 更新UI
    val updatedState = _uiState.value
    _uiState.value = updatedState.copy(
            followedUsers = preferences.getFollowedUsers(),
            notificationEnabledUsers = preferences.getNotificationUsers(),
            isFollowingAll = false,
            followAllProgress = 0,
            followAllTotal = 0,
            currentFollowingUser = ""
    )

    // 4. 同步通知
    notificationService.relaunchMonitor()
}
