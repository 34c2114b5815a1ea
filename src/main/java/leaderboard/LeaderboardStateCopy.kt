package leaderboard

import com.misavo.tips.domain.model.LeaderboardUser

/**
 * The data-class copy of LeaderboardState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun LeaderboardState.copy(
    users: List<LeaderboardUser> = this.users,
    followedUsers: Set<String> = this.followedUsers,
    notificationEnabledUsers: Set<String> = this.notificationEnabledUsers,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    noticeText: String = this.noticeText,
    silentHoursEnabled: Boolean = this.silentHoursEnabled,
    silentHoursStart: Int = this.silentHoursStart,
    silentHoursEnd: Int = this.silentHoursEnd,
    isFollowingAll: Boolean = this.isFollowingAll,
    followAllProgress: Int = this.followAllProgress,
    followAllTotal: Int = this.followAllTotal,
    currentFollowingUser: String = this.currentFollowingUser
): LeaderboardState = LeaderboardState(
    users, followedUsers, notificationEnabledUsers, isLoading, error, noticeText, silentHoursEnabled,
    silentHoursStart, silentHoursEnd, isFollowingAll, followAllProgress, followAllTotal, currentFollowingUser
)
