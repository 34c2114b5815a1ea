package com.misavo.tips.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import leaderboard.LeaderboardState

// Hints at following users when some are listed but none have notifications enabled.
internal suspend fun FollowHintSnackbarEffect(snackbarHostState: SnackbarHostState, followState: State<LeaderboardState>) {
    if (!followState.value.users.isEmpty() && followState.value.notificationEnabledUsers.isEmpty()) {
        // showSnackbar suspends until the snackbar is dismissed or its short duration ends.
        snackbarHostState.showSnackbar("Follow users to get notified when they generate booking codes", duration = SnackbarDuration.Short)
    }
}
