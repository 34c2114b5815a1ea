/*
 * Flips whether userName is in the followed set stored in preferences. A follow also enables
 * notifications and marks the user's existing codes processed, while an unfollow removes
 * notifications. It then republishes both sets to the UI state and relaunches the monitor.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

/**
 * Follows or unfollows a user.
 * 
 * Following automatically enables notifications for the user.
 */
class ToggleFollowUser(
    private val viewModel: LeaderboardViewModel,
    private val userName: String
) {
    suspend operator fun invoke() {
        // This is captured before the set changes, so the check below still reflects the state
        // before the toggle.
        val wasNotFollowed = userName !in viewModel.preferences.getFollowedUsers()
        
        if (viewModel.preferences.getFollowedUsers().contains(userName)) {
            val updated = viewModel.preferences.getFollowedUsers().toMutableSet()
            updated.remove(userName)
            // SharedPreferences.apply writes to disk in the background but updates the in-memory
            // values at once.
            viewModel.preferences.prefs.edit().putStringSet("followed_users", updated).apply()
            // Unfollowing also drops the user from notifications.
            viewModel.preferences.removeNotificationUser(userName)
        } else {
            val updated = viewModel.preferences.getFollowedUsers().toMutableSet()
            updated.add(userName)
            viewModel.preferences.prefs.edit().putStringSet("followed_users", updated).apply()
        }
        
        // After adding a followed user, automatically enable notifications
        if (wasNotFollowed) {
            viewModel.preferences.addNotificationUser(userName)
            viewModel.notificationService.markExistingCodesProcessed(userName)
        }
        
        // Both sets are read back from preferences after the edits, so the UI reflects what was
        // stored.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            followedUsers = viewModel.preferences.getFollowedUsers(),
            notificationEnabledUsers = viewModel.preferences.getNotificationUsers()
        )
        
        // This runs on both follow and unfollow.
        viewModel.notificationService.relaunchMonitor()
    }
}
