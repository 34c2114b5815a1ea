package usecase

import app.betting.MatchesRepository
import com.misavo.tips.domain.model.Match
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * One match for the details screen; the screen observes it through this use case's repository.
 */
class GetMatchUseCase @Inject constructor(
    val repository: MatchesRepository
) {
    /**
     * The match with [matchId] among the current collection's matches; a failure when none has it.
     * A cancellation is thrown on, not returned as a failure.
     */
    suspend operator fun invoke(matchId: String): Result<Match> = runCatching {
        repository.loadMatchesFromCache().first { it.id == matchId }
    }.onFailure { if (it is CancellationException) throw it }
}
