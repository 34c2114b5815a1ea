/*
 * Adds one candidate to the repository as a BetSelection with stake 1.0, then emits the
 * ProviderLambda kind 16 result and EMPTY_CASE, in that order. An Exception from building, casting
 * or adding emits ErrorFactory with kind 9 instead, while cancellation is rethrown.
 */
package app.pelladex

import app.alleto.ErrorFactory
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import java.util.concurrent.CancellationException
import app.factory.ProviderLambda

suspend fun PremiumPellaDexViewModel.placeBet(option: BetSelectionCandidate) {
    try {
        // Date and time are joined with one space: matchDate A and kickoffTime B give "A B".
        val date = "${option.matchDate} ${option.kickoffTime}"
        val selection =
            BetSelection(
                matchId = option.matchId,
                match = option.match,
                competition = option.competition,
                country = option.country,
                kickoffTime = date,
                selectionType = option.marketDisplayName,
                selection = option.selection,
                odds = option.odds,
                stake = 1.0,
            )

        (jalveDorRepository as JalveDorRepositoryImpl).addSelection(selection)
        emitLazy { ProviderLambda(option, 16).invoke()!! }
        emitLazy(PellaDexMessage.EMPTY_CASE)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emitLazy(ErrorFactory(e, 9))
    }
}
