package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.matches.MatchesViewModel

/** Collects the view model's badge state for as long as the calling coroutine runs. */
internal suspend fun MatchesEventCollector(
    viewModel: MatchesViewModel,
    onEvent: (BadgeEvent) -> Unit,
    showSuccess: MutableState<Boolean>
) {
    // collect keeps running while the flow is active, so this call only ends when the caller's
    // coroutine is cancelled.
    viewModel.badgeState.collect { badge ->
        when (badge) {
            BadgeState.Idle -> showSuccess.value = false
            is BadgeState.Overlay -> {
                // The payment request is sent first, then the success flag is set.
                onEvent(BadgeEvent.AutoPaymentRequested(badge.amount.toInt(), badge.badgeId, badge.reference))
                showSuccess.value = true
            }
        }
    }
}
