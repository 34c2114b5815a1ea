/*
 * Captures every argument of one MatchBetItem call, together with two changed-flag words and a
 * default mask, and replays that exact call when invoked with a composer. Nothing is computed
 * here; the card's data and callbacks pass straight through to MatchBetItem.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.obnetro.JalveDorState
import app.betting.OddsState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState
import kotlin.jvm.internal.Lambda

/**
 * Fields are kept in the order MatchBetItem takes them, so adding a parameter there means adding
 * it here and in the call below at the same position.
 */
class MatchBetCard(
    private val homeTeam: String,
    private val awayTeam: String,
    private val selected: Boolean,
    private val match: Match,
    private val oddsHome: Double,
    private val oddsDraw: Double,
    private val oddsAway: Double,
    private val market: String,
    private val selection: JalveDorState,
    private val options: Map<*, *>,
    private val tab: SortState,
    private val onSelect: (Any?) -> Unit,
    private val viewModel: JalveDorViewModel,
    private val uiState: CardStyle,
    private val actions: JalveDorColors,
    private val sourceScreen: String,
    private val tipDetails: OddsState,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first changed word gets bit 1 set, and the changed argument of invoke is
        // ignored, so the stored flags alone decide what MatchBetItem sees as changed.
        MatchBetItem(homeTeam, awayTeam, selected, match, oddsHome, oddsDraw, oddsAway, market, selection, options, tab, onSelect, viewModel, uiState, actions, sourceScreen, tipDetails, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}
