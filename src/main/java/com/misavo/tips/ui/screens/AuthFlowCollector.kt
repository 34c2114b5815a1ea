/*
 * Suspends while collecting the view model's authEvent flow, handing each emitted event to a
 * StateCollector built over resultState.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

internal suspend fun AuthFlowCollector(
    authViewModel: AuthViewModel,
    resultState: MutableState<Any?>
) {
    authViewModel.authEvent.collect(StateCollector(resultState, 1))
}
