package usecase

import app.betting.MatchesRepository
import javax.inject.Inject

/**
 * One match for the details screen; the screen observes it through this use case's repository.
 */
class GetMatchUseCase @Inject constructor(
    val repository: MatchesRepository
)
