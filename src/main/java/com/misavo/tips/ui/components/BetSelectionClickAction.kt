/*
 * Routes a tap on a bet selection. While sorting is active, or when the view model or the match is
 * missing, the label goes to defaultCallback. Otherwise the tap adds the pick to the slip, or
 * removes a pick that is already on it.
 */
package com.misavo.tips.ui.components

import com.misavo.tips.domain.model.BetSelection
import app.obnetro.JalveDorState
import app.obnetro.RemoveSelection
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState

/**
 * Click action for a bet selection: adds it to or removes it from the bet slip,
 * or hands the label to [defaultCallback].
 */
class BetSelectionClickAction(
    val sortDirection: SortState?,
    val defaultCallback: (String) -> Unit,
    val selectionLabel: String,
    val viewModel: JalveDorViewModel?,
    val match: Match?,
    val isSpecific: Boolean,
    val uiState: JalveDorState?,
    val selectionType: String,
    val displayOdds: Double,
    val matchId: String
) : () -> Unit {
    override fun invoke() {
        if (sortDirection != null && sortDirection.isSortingActive) {
            defaultCallback.invoke(selectionLabel)
        } else {
            val vm = viewModel
            val m = match

            if (vm != null && m != null) {
                // Removal takes the first slip entry with the same matchId whose type and label
                // match ignoring case, so "1x2" finds an entry stored as "1X2". With no matching
                // entry or a null uiState, nothing happens.
                if (isSpecific) {
                    // Remove the matching selection from the slip
                    (uiState?.selections as List<BetSelection>?)?.firstOrNull { selection ->
                        selection.matchId == matchId &&
                                selection.selectionType.equals(selectionType, ignoreCase = true) &&
                                selection.selection.equals(selectionLabel, ignoreCase = true)
                    }?.let {
                        vm.handleEvent(RemoveSelection(it.id))
                    }
                } else {
                    // The type is upper-cased before it is added, so "over" reaches the slip as
                    // "OVER".
                    vm.addToJalveDor(m, selectionType.uppercase(), selectionLabel, displayOdds)
                }
            } else {
                defaultCallback.invoke(selectionLabel)
            }
        }
    }
}
