/*
 * Holds every argument of one OddsRow call and replays that call when invoked as a (Composer, Int)
 * function, so it can be repeated later with the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.FilterState
import app.betting.OddsState
import app.obnetro.JalveDorState

/**
 * The order of these fields must match OddsRow's parameter order, since the call below passes them
 * positionally.
 */
class MatchCardLambda(
    private val enabled: Boolean,
    private val items: List<String>,
    private val title: String,
    private val subtitle: String,
    private val colors: JalveDorState,
    private val labels: Map<String, String>,
    private val uiState: FilterState,
    private val onSelect: (Any?) -> Any?,
    private val model: JalveDorViewModel,
    private val match: Match,
    private val jalveDorState: CardStyle,
    private val actions: MatchCardColors,
    private val modifierState: OddsState,
    private val changedBits: Int,
    private val changedBits2: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not read; changedBits is ORed with 1 before
        // updateChangedFlags, changedBits2 goes through that call as is, and flags is passed as
        // stored.
        OddsRow(
            enabled,
            items,
            title,
            subtitle,
            colors,
            labels,
            uiState,
            onSelect,
            model,
            match,
            jalveDorState,
            actions,
            modifierState,
            composer,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits2),
            flags
        )
    }
}
