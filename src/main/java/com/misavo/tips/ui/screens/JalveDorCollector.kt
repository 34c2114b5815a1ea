package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class JalveDorCollector(
    private val jalveDorViewModel: JalveDorViewModel,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Suspends for as long as pendingRequests keeps emitting.
        jalveDorViewModel.pendingRequests.collect(StateCollector(visibleState, 2))
    }
}
