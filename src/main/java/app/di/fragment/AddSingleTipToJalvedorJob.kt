/*
 * Adds one free tip to the repository as a bet selection with stake 1.0, with analytics on both
 * sides: a usage event before the conversion and an error event if anything throws. Success emits
 * JalvedorMessage.ADDED, which builds AddedToJalvedor(1) when invoked. Failure is logged, emitted
 * as a lazily built ShowError and reported for the free_tips screen, while cancellation is
 * rethrown untouched.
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
 * - Logs an analytics event describing the added tip
 * - Converts the [FreeTip] into a [BetSelection] and persists it via the bet slip repository
 * - Emits a single ADDED message on success
 * - Logs an analytics error event and emits an error alert on failure
 */
internal suspend fun FreeTipsViewModel.addSingleTipToJalvedor(tip: FreeTip) {
    try {
        // Analytics records the prediction's toString() form and the raw odds, not the lowercase
        // outcome label mapped below.
        val predictionLabel = tip.prediction.toString()
        val oddsLabel       = tip.odds

        analyticsManager.logEvent(
            "free_tips_add_single_to_jalvedor",
            mapOf(
                "prediction" to predictionLabel,
                "odds"       to oddsLabel
            )
        )

        // For example, X_OR_1 yields "1orx" and AWAY yields "away".
        val outcomeLabel = when (tip.prediction) {
            TipPrediction.HOME     -> "home"
            TipPrediction.AWAY     -> "away"
            TipPrediction.DRAW     -> "draw"
            TipPrediction.X_OR_1   -> "1orx"
            TipPrediction.X_OR_2   -> "xor2"
            TipPrediction.OVER_1X5 -> "1or2"
        }

        // The market group follows the prediction, so HOME goes to FULLTIME1X2RESULT and X_OR_2 to
        // DOUBLECHANCERESULT.
        val marketGroupId = when (tip.prediction) {
            TipPrediction.HOME,
            TipPrediction.AWAY,
            TipPrediction.DRAW     -> "FULLTIME1X2RESULT"
            TipPrediction.X_OR_1,
            TipPrediction.X_OR_2,
            TipPrediction.OVER_1X5 -> "DOUBLECHANCERESULT"
        }

        // startTs is the match date and kickoff time joined by one space.
        val betSelection = BetSelection(
            matchId       = tip.matchId,
            home          = tip.match,
            competition   = tip.competition,
            country       = tip.country,
            startTs       = "${tip.matchDate} ${tip.kickoffTime}",
            marketGroupId = marketGroupId,
            outcomeLabel  = outcomeLabel,
            odds          = tip.odds,
            stake         = 1.0
        )

        jalveDorRepository.addSelection(betSelection)

        emitLazy(JalvedorMessage.ADDED)

    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Log.e("FreeTipsViewModel", "Error adding tip to jalvedor: ${e.message}", e)
        emitLazy {
            ShowError("Error adding tip to jalvedor: ${e.message}")
        }
        // The error text repeats the alert message but is built separately.
        analyticsManager.logError(
            eventName    = "free_tips_add_single_to_jalvedor_error",
            errorMessage = "Error adding tip to jalvedor: ${e.message}",
            screenName   = "free_tips"
        )
    }
}
