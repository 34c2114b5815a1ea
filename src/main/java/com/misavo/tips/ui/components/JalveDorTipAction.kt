/*
 * Returns a click handler for a tip button, and none of its branches run until the lambda is
 * invoked. In sorting mode a click only reports "tip". Otherwise it toggles the selection in the
 * JalveDor: if isInJalveDor, it looks up the matching stored selection and removes it by id; if
 * not, it adds the selection with its odds. Outcomes 1, X and 2 are always filed under
 * FULLTIME1X2RESULT, whatever marketType says. An outcome of "1X2" does nothing outside sorting
 * mode.
 */
package com.misavo.tips.ui.components

import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState
import app.obnetro.JalveDorState
import app.obnetro.RemoveSelection

/**
 * Handles tip button clicks by using the unified JalveDor system
 * Also handles the row click for sorting mode
 */
internal fun JalveDorTipAction(
    screen: SortState?,
    onTipRequested: (Any?) -> Unit,
    viewModel: JalveDorViewModel?,
    marketType: String,
    selectionName: String,
    outcome: String,
    isInJalveDor: Boolean,
    jalveDor: JalveDorState?,
    match: Match,
    odds: Double,
    matchId: String?
): () -> Unit = {
    // While sorting is active, a row click goes to the tip callback
    if (screen?.isSortingActive == true) {
        // Sorting takes priority, so nothing is added or removed while it is active.
        onTipRequested("tip")
    } else {
        // Normal behavior - add to or remove from bet slip
        if (viewModel != null && marketType.isNotEmpty() && selectionName.isNotEmpty() && outcome != "1X2") {
            // For these three outcomes the market type passed in is ignored on both the remove and
            // the add path.
            if (outcome == "1" || outcome == "2" || outcome == "X") {
                // The caller computes isInJalveDor. If it says true but no stored selection
                // matches, the click does nothing.
                if (isInJalveDor) {
                    // The lookup needs matchId to match exactly, while the type and selection name
                    // are compared ignoring case. The first hit wins. A null jalveDor or
                    // selections list gives null.
                    val selection = (jalveDor?.selections as List<BetSelection>?)?.firstOrNull {
                        it.matchId == matchId && 
                        it.selectionType.equals("FULLTIME1X2RESULT", ignoreCase = true) && 
                        it.selection.equals(selectionName, ignoreCase = true)
                    }
                    selection?.let { viewModel.handleEvent(RemoveSelection(it.id)) }
                } else {
                    // For home, draw and away, the odds come from the match's fulltime1x2result
                    // market under that name, falling back to the passed odds if the market or key
                    // is missing. For example, "draw" with market odds {draw=3.4} adds at 3.4
                    // whatever odds was passed.
                    val actualOdds = when (selectionName) {
                        "home", "draw", "away" -> {
                            val market = match.markets["fulltime1x2result"]
                            market?.odds?.get(selectionName) ?: odds
                        }
                        else -> odds
                    }
                    // The stored type is upper case, unlike the lower-case market key above. This
                    // still works because removal compares type ignoring case.
                    viewModel.addToJalveDor(
                        match = match,
                        marketType = "FULLTIME1X2RESULT",
                        selection = selectionName,
                        apiOdds = actualOdds
                    )
                }
            } else {
                // Every other outcome uses the given marketType for both the lookup and the add,
                // so the two paths stay symmetric.
                if (isInJalveDor) {
                    val selection = (jalveDor?.selections as List<BetSelection>?)?.firstOrNull {
                        it.matchId == matchId && 
                        it.selectionType.equals(marketType, ignoreCase = true) && 
                        it.selection.equals(selectionName, ignoreCase = true)
                    }
                    selection?.let { viewModel.handleEvent(RemoveSelection(it.id)) }
                } else {
                    // Odds pass through unchanged here, with no lookup in the match's markets.
                    viewModel.addToJalveDor(
                        match = match,
                        marketType = marketType,
                        selection = selectionName,
                        apiOdds = odds
                    )
                }
            }
        } else if (outcome != "1X2" && selectionName.isNotEmpty()) {
            // Without a view model, or with an empty marketType, a click still reaches the tip
            // callback as long as selectionName is non-empty. With an empty selectionName, nothing
            // happens.
            onTipRequested("tip")
        }
    }
}
