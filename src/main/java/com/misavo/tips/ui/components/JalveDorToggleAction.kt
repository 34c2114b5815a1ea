/*
 * Adds or removes one bet selection on a JalveDorViewModel when invoked, chosen by kind and the
 * remove flag. With kind 0, remove true deletes the matching selection and false adds it; any
 * other kind adds only when remove is true.
 */
package com.misavo.tips.ui.components

import app.obnetro.RemoveSelection
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class JalveDorToggleAction(
    private val kind: Int,
    private val remove: Boolean,
    private val viewModel: JalveDorViewModel,
    private val match: Match,
    private val marketType: String,
    private val selectionName: String,
    private val odds: Double
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            if (remove) {
                // Find the exact selection to remove based on match, market and selection
                val existing = (viewModel.state.value.selections as List<BetSelection>).find {
                    it.matchId == match.id && it.selectionType == marketType && it.selection == selectionName
                }
                // Removal is sent as a RemoveSelection event keyed by the found selection's id;
                // when nothing matches, state is left unchanged.
                if (existing != null) viewModel.handleEvent(RemoveSelection(existing.id))
            } else {
                viewModel.addToJalveDor(match, marketType, selectionName, odds)
            }
        } else {
            if (remove) {
                viewModel.addToJalveDor(match, marketType, selectionName, odds)
            }
        }
    }
}
