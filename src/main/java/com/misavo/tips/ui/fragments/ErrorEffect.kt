/*
 * Looks up a free tip by match id in the current UI state and, when one is found, navigates to
 * that match's details route, passing its prediction as a readable label for the match result
 * selection.
 */
package com.misavo.tips.ui.fragments

import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import app.di.fragment.FreeTipsUiState

class ErrorEffect(
    val navController: NavController,
    val tipsState: State<FreeTipsUiState>
) : Function1<String, Unit> {
    override operator fun invoke(matchId: String) {
        @Suppress("UNCHECKED_CAST")
        val tip = (tipsState.value.tips as List<FreeTip>).find { it.matchId == matchId }
        // An unknown match id matches nothing, so no navigation happens.
        if (tip != null) {
            // As an expression over the enum, this when must cover every TipPrediction value, so a
            // new value fails compilation here until it gets a label.
            val predictionType = when (tip.prediction) {
                TipPrediction.HOME -> "Home"
                TipPrediction.DRAW -> "Draw"  
                TipPrediction.AWAY -> "Away"
                TipPrediction.HOME_OR_DRAW -> "Home or Draw"
                TipPrediction.DRAW_OR_AWAY -> "Draw or Away"
                TipPrediction.HOME_OR_AWAY -> "Home or Away"
            }

            // Navigate to the match details with the initial tab and selection
            navController.navigate("matchDetails/${tip.matchId}?initialTab=Main Markets&selection=Match Result&selectionName=${Uri.encode(predictionType)}")
        }
    }
}
