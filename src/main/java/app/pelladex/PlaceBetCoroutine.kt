package app.pelladex

import app.alleto.ErrorFactory
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import java.util.concurrent.CancellationException
import app.factory.FinishedViewModelRefreshCoroutine

suspend fun PremiumPellaDexViewModel.placeBet(option: BetSelectionCandidate) {
    // The selection is added first; both success events are emitted only after addSelection
    // returns.
    try {
        // Date and kickoff time are joined with one space into a single matchDate string.
        val date = "${option.matchDate} ${option.kickoffTime}"
        val selection =
            BetSelection(
                matchID = option.matchId,
                match = option.match,
                competition = option.competition,
                country = option.country,
                matchDate = date,
                marketType = option.marketDisplayName,
                selection = option.selection,
                odds = option.odds,
                unitPerBet = 1.0,
            )

        (jalveDorRepository as JalveDorRepositoryImpl).addSelection(selection)
        emitLazy(FinishedViewModelRefreshCoroutine(option, 16))
        emitLazy(PellaDexMessage.EMPTY_CASE)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine rather than showing an error.
        throw e
    } catch (e: Exception) {
        // Any other failure replaces both success events with error kind 9.
        emitLazy(ErrorFactory(e, 9))
    }
}
