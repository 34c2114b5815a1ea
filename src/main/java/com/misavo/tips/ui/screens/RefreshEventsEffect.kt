/*
 * Clears the refreshing flag and, only when online, launches refreshEvents(true) in the view
 * model's scope. When offline, a call just resets the flag.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.AllEventsViewModel
import kotlinx.coroutines.launch

fun RefreshEventsEffect(viewModel: AllEventsViewModel, refreshing: MutableState<Boolean>, isOnline: State<Boolean>) {
    if (refreshing.value) {
        if (!isOnline.value) {
            refreshing.value = false
            return
        }
    }

    refreshing.value = false
    if (!isOnline.value) return

    // Because it runs in viewModelScope, the refresh is tied to the view model and keeps running
    // after this function returns.
    viewModel.viewModelScope.launch {
        viewModel.refreshEvents(true)
    }
}
