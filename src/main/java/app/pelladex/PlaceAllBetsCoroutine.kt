/*
 * Adds every selection of a JalveDor to the repository as a BetSelection with stake 1.0, using the
 * market display name as the selection type, then emits READY_CASE. Any failure emits ErrorFactory
 * with kind 10, including a repository that is not a JalveDorRepositoryImpl. Selections added
 * before the failure stay added.
 */
package app.pelladex

import app.alleto.ErrorFactory
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import java.util.concurrent.CancellationException

suspend fun PremiumPellaDexViewModel.placeAllBets(jalveDor: JalveDor) {
    try {
        for (baseSelection in jalveDor.selections) {
            val selection =
                BetSelection(
                    matchId = baseSelection.matchId,
                    match = baseSelection.match,
                    competition = baseSelection.competition,
                    country = baseSelection.country,
                    kickoffTime = baseSelection.kickoffTime,
                    selectionType = baseSelection.marketDisplayName,
                    selection = baseSelection.selection,
                    odds = baseSelection.odds,
                    stake = 1.0,
                )
            (jalveDorRepository as JalveDorRepositoryImpl).addSelection(selection)
        }
        emitLazy(PellaDexMessage.READY_CASE)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emitLazy(ErrorFactory(e, 10))
    }
}
