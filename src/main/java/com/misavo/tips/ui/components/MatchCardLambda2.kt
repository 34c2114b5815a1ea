package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * Captures MatchCard's arguments so it can be invoked later as a no-argument composable.
 */
internal class MatchCardLambda2(
    private val match: Match,
    private val widthDp: Float,
    private val heightDp: Float,
    private val showOdds: Boolean,
    private val jalveDorViewModel: JalveDorViewModel
) {
    @Composable
    operator fun invoke() {
        // MatchCard sizes itself from the screen and always shows the odds, so widthDp, heightDp
        // and showOdds have no slot on it.
        MatchCard(
            match = this.match,
            jalveDorViewModel = this.jalveDorViewModel
        )
    }
}
