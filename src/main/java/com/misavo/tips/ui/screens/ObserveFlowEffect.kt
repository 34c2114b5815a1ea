/*
 * Mirrors every value emitted by checkingFlow into selectedDate, suspending until the flow
 * completes or the calling coroutine is cancelled.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import app.match.sync.AuthorizationManager

internal suspend fun ObserveFlowEffect(
    viewModel: AuthorizationManager,
    selectedDate: MutableState<Boolean>
) {
    viewModel.checkingFlow.collect { isLoading ->
        selectedDate.value = isLoading
    }
}
