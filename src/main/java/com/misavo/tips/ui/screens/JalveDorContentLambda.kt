/*
 * Function object that calls renderBetCard again with the bet, match and view-model arguments it
 * captured, passing along the Composer it is given. The suppression lets the file call
 * updateChangedFlags, which the Compose runtime does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

class JalveDorContentLambda(
    private val match: Match,
    private val homeTeam: String,
    private val awayTeam: String,
    private val marketKey: String,
    private val stake: Double,
    private val isFreeBet: Boolean,
    private val jalveDorViewModel: JalveDorViewModel,
    private val namingViewModel: NamingViewModel,
    private val selectionName: String,
    private val selectionCode: String,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the caller's original flags; the incoming flags are ignored.
    public override fun invoke(p0: Composer, p1: Int) {
        // The stored changed value has its lowest bit set before it is forwarded, while defaults
        // goes through as it was captured.
        renderBetCard(
            match,
            homeTeam,
            awayTeam,
            marketKey,
            stake,
            isFreeBet,
            jalveDorViewModel,
            namingViewModel,
            selectionName,
            selectionCode,
            p0,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
