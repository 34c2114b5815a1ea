/*
 * Returns a click handler that reads state only when invoked, so each click sees the current value
 * and either sends a view-model event or sets showDialog.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.obnetro.JalveDorBookingEvent
import app.obnetro.JalveDorState
import app.obnetro.PlaceBet
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

// Kind 0 reads an AuthState, any other kind reads a JalveDorState.
fun PremiumGateAction(
    kind: Int,
    viewModel: JalveDorViewModel,
    state: State<*>,
    showDialog: MutableState<Boolean>
): () -> Unit = {
    when (kind) {
        // Anything but premiumStatus exactly true, null included, opens the dialog instead of
        // placing the bet.
        0 -> if ((state.value as AuthState).premiumStatus == true) viewModel.handleEvent(PlaceBet.INSTANCE) else showDialog.value = true
        else -> if ((state.value as JalveDorState).selections.isNotEmpty()) showDialog.value = true else viewModel.handleEvent(JalveDorBookingEvent(usePremiumFeatures = true))
    }
}
