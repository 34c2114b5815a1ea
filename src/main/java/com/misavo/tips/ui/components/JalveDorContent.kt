/*
 * Holds every argument for a SimulationCard call and replays that call with the stored values each
 * time it is invoked with a Composer. The two stored integers become the card's changed masks.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.layout.CardSize

private class JalveDorContent(
    val match: Match,
    val matchIndex: Int,
    val viewModel: JalveDorViewModel,
    val isExpanded: Boolean,
    val jalveDorState: CardSize,
    val scrollState: ScrollState,
    val onToggle: (Boolean) -> Unit,
    val flags: Int,
    val flags1: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // flags gets its lowest bit set before it goes through updateChangedFlags, while flags1 is
        // passed on unchanged as the second mask.
        SimulationCard(
            match = match,
            matchIndex = matchIndex,
            viewModel = viewModel,
            isExpanded = isExpanded,
            jalveDorState = jalveDorState,
            scrollState = scrollState,
            onToggle = onToggle,
            composer = composer,
            changed = updateChangedFlags(flags or 0b0001),
            changed1 = flags1
        )
    }
}
