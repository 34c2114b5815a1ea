package betslips

import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that reuses a placed slip: each of its selections is added to the open bet
 * slip again (as a new selection, at the placed odds and stake). [completion] is unused: the body
 * runs in the scope it is launched in.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ReuseJalvedorTask(
    entity: PlacedJalvedorEntity,
    viewModel: PlacedBetHistoryViewModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    for (placed in entity.selections) {
        viewModel.jalveDorRepository.addSelection(
            BetSelection(
                matchId = placed.matchId,
                match = placed.match,
                competition = placed.competition,
                country = placed.country,
                kickoffTime = placed.kickoffTime,
                selectionType = placed.selectionType,
                selection = placed.selection,
                odds = placed.odds,
                stake = placed.stake,
            )
        )
    }
}
