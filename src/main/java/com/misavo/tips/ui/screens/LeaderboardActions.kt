/*
 * Routes one callback shape to leaderboard view model calls, with the fixed actionId deciding both
 * how the incoming value is cast and which setter or follow toggle runs.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import kotlinx.coroutines.launch
import leaderboard.ToggleFollowUser
import leaderboard.ToggleFollowerStatus

class LeaderboardActions(
    private val leaderboardViewModel: LeaderboardViewModel,
    private val actionId: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (actionId) {
            0, 3, 8, 11, 14 -> onToggle(value as Boolean)
            // The String cast makes this call resolve to the private overload rather than recurse;
            // any other id expects a Number, so 5.0 with id 2 becomes setSilentHoursEnd(5).
            6, 7 -> invoke(value as String)
            else -> onIndexChanged((value as Number).toInt())
        }
    }

    private fun onIndexChanged(index: Int) {
        when (actionId) {
            1, 4, 9, 12, 15 -> leaderboardViewModel.setSilentHoursStart(index)
            else -> leaderboardViewModel.setSilentHoursEnd(index)
        }
    }

    private fun onToggle(enabled: Boolean) {
        leaderboardViewModel.setSilentHoursEnabled(enabled)
    }

    private fun invoke(userName: String) {
        when (actionId) {
            // Id 6 launches ToggleFollowUser and 7 launches ToggleFollowerStatus, each on the view
            // model's scope.
            6 ->
                leaderboardViewModel.viewModelScope.launch {
                    leaderboard.ToggleFollowUser(leaderboardViewModel, userName)()
                }

            else ->
                leaderboardViewModel.viewModelScope.launch {
                    leaderboard.ToggleFollowerStatus(leaderboardViewModel, userName)()
                }
        }
    }
}
