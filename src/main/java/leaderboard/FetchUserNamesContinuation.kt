package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

suspend fun LeaderboardViewModel.fetchUserNames() {
    val currentState = uiState.value
    val userIds = currentState.users.map { it.user }

    // Progress is shown against followAllTotal, which is 0 for an empty board.
    mutableUiState.value = mutableUiState.value.copy(
            isFollowingAll = true,
            followAllProgress = 0,
            followAllTotal = userIds.size,
            followAllMessage = ""
    )

    // 1. 关注所有用户
    preferences.addFollowedUsers(userIds) { progress ->
        mutableUiState.value = mutableUiState.value.copy(followAllProgress = progress)
    }

    // 2. 启用通知
    userIds.forEach { userId -> notificationService.addNotificationUser(userId) }

    // 3. 更新UI
    val updatedState = mutableUiState.value
    // Resets the follow-all fields, so progress shows only while this runs.
    mutableUiState.value = updatedState.copy(
            followedUsers = preferences.getFollowedUsers(),
            notificationEnabledUsers = preferences.getNotificationUsers(),
            isFollowingAll = false,
            followAllProgress = 0,
            followAllTotal = 0,
            followAllMessage = ""
    )

    // 4. 同步通知
    notificationService.syncNotifications()
}
