/*
 * Logs an "In-Play Matches" screen view, then launches an InPlayBadgeUpdate tagged "InPlay" in the
 * view model's scope so it runs without blocking the caller.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.InPlayViewModel
import kotlinx.coroutines.launch

private fun InPlayScreenEffect(viewModel: InPlayViewModel) {
    viewModel.analyticsManager.logScreenView("In-Play Matches", "InPlayScreen")
    viewModel.viewModelScope.launch {
        com.misavo.tips.presentation.matches.InPlayBadgeUpdate("InPlay", viewModel).run()
    }
}
