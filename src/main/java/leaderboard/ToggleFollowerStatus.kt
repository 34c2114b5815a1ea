/*
 * Flips whether userName receives notifications, but only when the user is already followed. When
 * it enables them it also marks existing codes processed, and every change ends by refreshing the
 * UI state and relaunching the monitor.
 */
package leaderboard

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

/**
 * Toggles notification status for a followed user.
 * 
 * Only followed users can have notification toggle changed.
 */
class ToggleFollowerStatus(
    private val viewModel: LeaderboardViewModel,
    private val userName: String
) {
    suspend operator fun invoke() {
        // An unfollowed user returns here with no preference change, no UI update and no relaunch.
        if (!viewModel.preferences.getFollowedUsers().contains(userName)) {
            return
        }
        
        // This is captured before the toggle, so it marks the enabling direction.
        val wasNotEnabled = userName !in viewModel.preferences.getNotificationUsers()
        
        if (viewModel.preferences.getNotificationUsers().contains(userName)) {
            viewModel.preferences.removeNotificationUser(userName)
        } else {
            viewModel.preferences.addNotificationUser(userName)
        }
        
        if (wasNotEnabled) {
            // This runs only when notifications are being switched on.
            viewModel.notificationService.markExistingCodesProcessed(userName)
        }
        
        viewModel._uiState.value = viewModel._uiState.value.copy(
            notificationEnabledUsers = viewModel.preferences.getNotificationUsers()
        )
        
        // The monitor is relaunched after every toggle that passed the follow check.
        viewModel.notificationService.relaunchMonitor()
    }
}
