/*
 * Turns each free tip into a bet selection with a fixed stake of 1.0 and adds it to the repository
 * in list order, then emits ADDED_ALL once after the whole list succeeds. Any exception stops the
 * loop, is logged and is emitted as a lazily built ShowError, while cancellation is rethrown.
 */
package app.di.fragment

import android.util.Log
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException

/**
 * Background job that:
 * - Iterates over a list of tips and adds them to the shared JalveDor store
 * - Emits an ADDED_ALL message on success
 * - Emits an error alert on failure
 */
internal suspend fun FreeTipsViewModel.addAllTipsToJalvedor(tips: List<FreeTip>) {
    try {
        tips.forEach { freeTip ->
            val prediction = when (freeTip.prediction) {
                TipPrediction.HOME     -> "home"
                TipPrediction.AWAY     -> "away"
                TipPrediction.DRAW     -> "draw"
                TipPrediction.X_OR_1   -> "1orx"
                TipPrediction.X_OR_2   -> "xor2"
                TipPrediction.OVER_1X5 -> "1or2"
            }

            // HOME, AWAY and DRAW go to the full-time result group, and the other three
            // predictions share the double-chance group.
            val marketGroupId = when (freeTip.prediction) {
                TipPrediction.HOME,
                TipPrediction.AWAY,
                TipPrediction.DRAW   -> "FULLTIME1X2RESULT"
                TipPrediction.X_OR_1,
                TipPrediction.X_OR_2,
                TipPrediction.OVER_1X5 -> "DOUBLECHANCERESULT"
            }

            // A null competition or country becomes "Unknown", and startTs joins date and kickoff
            // time with one space, so "D" and "T" give "D T".
            val betSelection = BetSelection(
                matchId       = freeTip.matchId,
                home          = freeTip.match,
                competition   = freeTip.competition ?: "Unknown",
                country       = freeTip.country       ?: "Unknown",
                startTs       = "${freeTip.matchDate} ${freeTip.kickoffTime}",
                marketGroupId = marketGroupId,
                outcomeLabel  = prediction,
                odds          = freeTip.odds,
                stake         = 1.0
            )

            // Selections added before a failing one are not removed here.
            jalveDorRepository.addSelection(betSelection)
        }

        emitLazy(JalvedorMessage.ADDED_ALL)

    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Log.e("FreeTipsViewModel", "Error adding tips to jalvedor: ${e.message}", e)
        emitLazy {
            ShowError("Error adding tips to jalvedor: ${e.message}")
        }
    }
}
