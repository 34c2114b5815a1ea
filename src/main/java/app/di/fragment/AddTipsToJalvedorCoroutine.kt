/*
 * Turns each free tip into a one-unit bet selection, maps its prediction to an outcome code and a
 * market, and passes it to the repository. The view model's emitLazy then reports either the added
 * count or an error.
 */
package app.di.fragment

import android.util.Log
import app.alleto.ErrorFactory
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException

/**
 * Adds tips in order; a failure stops the loop, keeps the tips already added, and emits an error
 * instead of AddedToJalvedor.
 */
suspend fun addTipsToJalvedor(viewModel: FreeTipsViewModel, tips: List<FreeTip>) {
    try {
        for (tip in tips) {
            val outcome = when (tip.prediction) {
                TipPrediction.HOME -> "home"
                TipPrediction.AWAY -> "away"
                TipPrediction.DRAW -> "draw"
                TipPrediction.HOME_OR_DRAW -> "1orx"
                TipPrediction.DRAW_OR_AWAY -> "xor2"
                TipPrediction.HOME_OR_AWAY -> "1or2"
            }
            // Single-result predictions go to the full-time 1X2 market and two-way predictions to
            // the double-chance market. For example, HOME_OR_DRAW becomes selection "1orx" in
            // DOUBLECHANCERESULT.
            val marketId = when (tip.prediction) {
                TipPrediction.HOME, TipPrediction.AWAY, TipPrediction.DRAW -> "FULLTIME1X2RESULT"
                TipPrediction.HOME_OR_DRAW, TipPrediction.DRAW_OR_AWAY, TipPrediction.HOME_OR_AWAY -> "DOUBLECHANCERESULT"
            }
            // A missing competition or country becomes "Unknown", and kickoffTime joins the match
            // date and kickoff time with a space. Every selection gets a stake of 1.0.
            val selection = BetSelection(
                matchId = tip.matchId,
                match = tip.match,
                competition = tip.competition ?: "Unknown",
                country = tip.country ?: "Unknown",
                kickoffTime = "${tip.matchDate} ${tip.kickoffTime}",
                selectionType = marketId,
                selection = outcome,
                odds = tip.odds,
                stake = 1.0
            )
            (viewModel.jalveDorRepository as JalveDorRepositoryImpl).addSelection(selection)
        }
        // The reported count is the size of the whole input list, and it is emitted only after
        // every addSelection call has returned.
        viewModel.emitLazy { AddedToJalvedor(tips.size) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled coroutine stops normally instead of being
        // logged and emitted as an add error.
        throw e
    } catch (e: Exception) {
        Log.e("FreeTipsViewModel", "Error adding tips to jalvedor: ${e.message}", e)
        viewModel.emitLazy(ErrorFactory(e, 21))
    }
}
