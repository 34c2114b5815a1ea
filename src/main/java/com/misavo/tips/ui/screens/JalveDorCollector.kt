package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class JalveDorCollector(
    private val jalveDorViewModel: JalveDorViewModel,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Suspends for as long as the view model's events keep coming.
        jalveDorViewModel.sharedEvents.collect(StateCollector(visibleState, 2))
    }
}
