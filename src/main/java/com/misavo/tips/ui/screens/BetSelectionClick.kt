/*
 * Handles a tap on an odds button: depending on its flags it reports the pick unchanged, removes
 * the stored pick for this match and market, or adds a new one, then reports the result through
 * onOddsSelected.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.State
import app.obnetro.JalveDorState
import app.obnetro.RemoveSelection
import app.ui.helpers.UiHelpers
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class BetSelectionClick(
    private val enabled: Boolean,
    private val isSelected: Boolean,
    private val onOddsSelected: (String?) -> Unit,
    private val selectionName: String,
    private val hasExistingSelection: Boolean,
    private val jalveDorViewModel: JalveDorViewModel,
    private val match: Match,
    private val market: Market,
    private val odds: Double,
    private val selectionsState: State<JalveDorState>,
) : () -> Unit {

    override operator fun invoke() {
        if (enabled) {
            if (isSelected) {
                onOddsSelected(selectionName)
            } else {
                if (hasExistingSelection) {
                    // Matches on match id and market type name; for market types whose lowercased
                    // name contains "correctscore", picks also match when equal after
                    // normalizeScoreSeparator, so a differing separator still finds the stored
                    // pick.
                    val sel = selectionsState.value.selections.find {
                        it.matchId == match.id &&
                                it.selectionType == market.type.name &&
                                (it.selection == selectionName ||
                                        (market.type.name.lowercase().contains("correctscore") &&
                                                UiHelpers.normalizeScoreSeparator(it.selection) == UiHelpers.normalizeScoreSeparator(selectionName)))
                    }
                    // If nothing matches, no event is sent, but null is still reported below.
                    sel?.let { jalveDorViewModel.handleEvent(RemoveSelection(it.id)) }
                } else {
                    jalveDorViewModel.addToJalveDor(match, market.type.name, selectionName, odds)
                }
                onOddsSelected(if (hasExistingSelection) null else selectionName)
            }
        }
    }
}
