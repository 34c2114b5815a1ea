/*
 * Starts calculateImmediateBadges in the view model's own scope and returns without waiting, so
 * the work outlives the calling coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.calculateImmediateBadges
import com.misavo.tips.presentation.matches.AllEventsViewModel
import kotlinx.coroutines.launch

suspend fun AllEventsLaunchEffect(viewModel: AllEventsViewModel) {
    viewModel.viewModelScope.launch { viewModel.calculateImmediateBadges() }
}
