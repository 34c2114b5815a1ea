/*
 * Captures the arguments of a TipSection call, including the live flag, the match, the click
 * callback and the metrics map, and replays that call whenever it is invoked with a Composer.
 * Three stored integers carry the masks TipSection takes for change tracking and for defaults.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.obnetro.JalveDorState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.SortState

private class MatchCardContent(
    val isLive: Boolean,
    val match: Match,
    val title: String,
    val betType: JalveDorState,
    val layoutConfig: SortState,
    val onClick: (String) -> Unit,
    val viewModel: JalveDorViewModel,
    val weight: Float,
    val colors: MatchCardDimensions,
    val typography: JalveDorColors,
    val metrics: Map<JalveDorStrategy, BetCategory>,
    val flags: Int,
    val flags1: Int,
    val flags2: Int

): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // flags has its lowest bit set and goes through updateChangedFlags, flags1 goes through it
        // unchanged, and flags2 is passed raw as the default mask.
        TipSection(
            isLive = isLive,
            match = match,
            title = title,
            betType = betType,
            layoutConfig = layoutConfig,
            onClick = onClick,
            viewModel = viewModel,
            weight = weight,
            colors = colors,
            typography = typography,
            metrics = metrics,
            composer = composer,
            changed = updateChangedFlags(flags or 0b0001),
            changed1 = updateChangedFlags(flags1),
            default = flags2
        )
    }
}
