/*
 * Works as a no-argument click callback that hides a dialog by writing false to the shared
 * visibility state, then has the leaderboard view model sync preferences into its state.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel

class ClickHandler(
    private val viewModel: LeaderboardViewModel,
    private val showDialog: MutableState<Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Every index, including any outside 0 to 3, runs the same two steps in the same order, so
        // the result does not depend on index.
        when (index) {
            0 -> {
                showDialog.value = false
                viewModel.syncPreferencesToState()
            }
            1 -> {
                showDialog.value = false
                viewModel.syncPreferencesToState()
            }
            2 -> {
                showDialog.value = false
                viewModel.syncPreferencesToState()
            }
            3 -> {
                showDialog.value = false
                viewModel.syncPreferencesToState()
            }
            else -> {
                showDialog.value = false
                viewModel.syncPreferencesToState()
            }
        }
    }
}
