/*
 * Adds the given names to the followed and notification-enabled string sets in shared preferences,
 * and flags the first launch as completed. It marks each name's existing codes as processed,
 * copies both sets back into the UI state and relaunches the notification monitor.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

suspend fun LeaderboardViewModel.followUsers(userNames: List<String>) {
    val preferences = this.preferences

    // 更新关注用户列表
    val followedUsers = preferences.getFollowedUsers().toMutableSet()
    followedUsers.addAll(userNames)
    val sharedPreferences = preferences.prefs
    sharedPreferences.edit().putStringSet("followed_users", followedUsers).apply()

    // 启用通知
    val notificationUsers = preferences.getNotificationUsers().toMutableSet()
    notificationUsers.addAll(userNames)
    sharedPreferences.edit().putStringSet("notification_enabled_users", notificationUsers).apply()

    // 标记首次启动完成
    this.preferences.prefs.edit().putBoolean("first_launch_completed", true).apply()

    // 逐个添加通知用户
    userNames.forEach { userName ->
        notificationService.markExistingCodesProcessed(userName)
    }

    _uiState.value = _uiState.value.copy(
            followedUsers = preferences.getFollowedUsers(),
            notificationEnabledUsers = preferences.getNotificationUsers()
    )

    // 同步通知
    notificationService.relaunchMonitor()
}
