package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import app.history.actions.deleteJalvedor
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import kotlinx.coroutines.launch

/**
 * Click action for a placed jalvedor: mode 0 toggles the jalvedor in the
 * selection set, any other mode deletes it.
 */
internal class BetHistoryAction(
    private val viewModel: PlacedBetHistoryViewModel,
    private val jalvedor: PlacedJalvedorEntity,
    private val mode: Int
) : () -> Unit {
    /**
     * Mode 0 toggles the selection; any other value deletes, so only 0 leaves the jalvedor stored.
     */
    override fun invoke() {
        if (mode == 0) {
            val jalvedorId = jalvedor.jalvedorId
            val selectedIds = viewModel._selectedSlips
            val value = selectedIds.value
            // Builds a new collection instead of mutating the current one, so state observers see
            // the change.
            selectedIds.value = if (value.contains(jalvedorId)) value - jalvedorId else value + jalvedorId
        } else {
            val jalvedorId = jalvedor.jalvedorId
            // The delete runs in the view model's scope, so it outlives the click.
            viewModel.viewModelScope.launch {
                viewModel.deleteJalvedor(jalvedorId)
            }
        }
    }
}
