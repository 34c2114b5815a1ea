package com.misavo.tips.ui.screens

import com.misavo.tips.presentation.matches.AllEventsViewModel
import matches.state.HideMatchDetails
import matches.state.RefreshData

// kind selects which event is sent to the view model when invoked.
class AllEventsAction(val viewModel: AllEventsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 both hide match details. Any other value, negatives included, sends a new
        // RefreshData.
        when (kind) {
            0    -> viewModel.onAuthEvent(HideMatchDetails.INSTANCE)
            1    -> viewModel.onAuthEvent(HideMatchDetails.INSTANCE)
            else -> viewModel.onAuthEvent(RefreshData())
        }
    }
}
