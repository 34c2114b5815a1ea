/*
 * Runs one leaderboard view-model call chosen by the action id. Ids 0, 2, 5, 7 and 9 refresh, 4
 * launches LeaderboardFlowContinuation, and every other id syncs notifications.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import kotlinx.coroutines.launch
import leaderboard.LeaderboardFlowContinuation

class LeaderboardActions2(
	private val leaderboardViewModel: LeaderboardViewModel,
	private val actionId: Int,
) : () -> Unit {
	override operator fun invoke() {
		when (actionId) {
			0, 2, 5, 7, 9 -> leaderboardViewModel.refreshLeaderboard()
			4 -> {
				// Launched in viewModelScope, so the work is cancelled when the view model is
				// cleared.
				leaderboardViewModel.viewModelScope.launch(
					block = LeaderboardFlowContinuation(leaderboardViewModel, null)
				)
			}
			1, 3, 6, 8 -> leaderboardViewModel.syncNotifications()
			else -> leaderboardViewModel.syncNotifications()
		}
	}
}
