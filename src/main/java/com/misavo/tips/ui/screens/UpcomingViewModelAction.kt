/*
 * Zero-argument callback that reloads upcoming matches: every value of variant, 0 or otherwise,
 * calls viewModel.refreshMatches.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.presentation.matches.UpcomingViewModel

internal class UpcomingViewModelAction(
    private val viewModel: UpcomingViewModel,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> { viewModel.refreshMatches() }
            else -> { viewModel.refreshMatches() }
        }
    }
}
