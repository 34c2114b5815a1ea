package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel

/**
 * Coroutine body that, once [isLoading] is true, sets [loadingState], clears the auth flag
 * and reloads the events.
 */
suspend fun inPlayViewModelBadgeCoroutine(
    authViewModel: AuthViewModel,
    allEventsViewModel: AllEventsViewModel,
    isLoading: State<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    // This returns without touching any state when isLoading is false. Otherwise loadingState is
    // set before the auth flag is cleared and events refresh.
    if (!isLoading.value) {
        return
    }
    loadingState.value = true
    authViewModel.authState.isAuthenticating.value = false
    allEventsViewModel.refreshEvents(false)
    return
}
