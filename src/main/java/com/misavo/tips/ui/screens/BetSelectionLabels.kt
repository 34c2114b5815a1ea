package com.misavo.tips.ui.screens

import app.match.sync.MarketNameFormatter
import com.misavo.tips.domain.model.BetSelection

// The bet-slip cards' labels for a selection: its fixture, market and picked outcome.
internal val BetSelection.matchFixture: String get() = match
internal val BetSelection.marketName: String get() = selectionType
internal val BetSelection.outcomeName: String get() = selection

/** "Market - Outcome" in display words, e.g. "Full Time Result - Home". */
internal fun MarketNameFormatter.getMarketName(selection: BetSelection): String =
    "${resolveMarketName(selection.selectionType)} - ${formatSelectionLabel(selection.selectionType, selection.selection)}"

