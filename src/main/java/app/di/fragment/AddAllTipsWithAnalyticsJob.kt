/*
 * Logs a bulk-add analytics event, then converts every free tip into a stake-1.0 bet selection and
 * adds it to the repository in list order, emitting BetResolver(1, tips) only after all of them
 * succeed. The event's total_odds is read from the view model's current state, not summed from the
 * list. The event is sent before any selection is added, so it is recorded even when adding fails.
 * On failure the same message text goes to the log, a lazily built ShowError and an analytics
 * error event for the free_tips screen.
 */
package app.di.fragment

import android.util.Log
import app.pager.tips.BetResolver
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException

/**
 * Background job that:
 * - Logs an analytics event with the tip count and total odds
 * - Iterates over a list of tips and adds each to the shared JalveDor store
 * - Emits a success event carrying the added tips
 * - Logs an error event and emits an error alert on failure
 */
internal suspend fun FreeTipsViewModel.addAllTipsWithAnalytics(tips: List<FreeTip>) {
    try {
        val tipCount = tips.size
        val totalOdds = state.value.totalOdds

        analyticsManager.logEvent(
            "free_tips_add_all_to_jalvedor",
            mapOf(
                "tip_count"  to tipCount,
                "total_odds" to totalOdds
            )
        )

        tips.forEach { freeTip ->
            val prediction = when (freeTip.prediction) {
                TipPrediction.HOME    -> "home"
                TipPrediction.AWAY    -> "away"
                TipPrediction.DRAW    -> "draw"
                TipPrediction.X_OR_1  -> "1orx"
                TipPrediction.X_OR_2  -> "xor2"
                TipPrediction.OVER_1X5 -> "1or2"
            }

            // For example, AWAY maps to FULLTIME1X2RESULT and X_OR_1 maps to DOUBLECHANCERESULT,
            // with outcome labels "away" and "1orx".
            val marketGroupId = when (freeTip.prediction) {
                TipPrediction.HOME,
                TipPrediction.AWAY,
                TipPrediction.DRAW        -> "FULLTIME1X2RESULT"
                TipPrediction.X_OR_1,
                TipPrediction.X_OR_2,
                TipPrediction.OVER_1X5    -> "DOUBLECHANCERESULT"
            }

            // Competition and country are passed through as they are, with no "Unknown" fallback.
            val betSelection = BetSelection(
                matchId       = freeTip.matchId,
                home          = freeTip.match,
                competition   = freeTip.competition,
                country       = freeTip.country,
                startTs       = "${freeTip.matchDate} ${freeTip.kickoffTime}",
                marketGroupId = marketGroupId,
                outcomeLabel  = prediction,
                odds          = freeTip.odds,
                stake         = 1.0
            )

            jalveDorRepository.addSelection(betSelection)
        }

        emitLazy(BetResolver(1, tips))

    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Log.e("FreeTipsViewModel", "Error adding tips to jalvedor: ${e.message}", e)
        // Built once so the alert and the analytics error carry identical text.
        val errorMessage = "Error adding tips to jalvedor: ${e.message}"
        emitLazy {
            ShowError(errorMessage)
        }
        analyticsManager.logError(
            eventName    = "free_tips_add_to_jalvedor_error",
            errorMessage = errorMessage,
            screenName   = "free_tips"
        )
    }
}
