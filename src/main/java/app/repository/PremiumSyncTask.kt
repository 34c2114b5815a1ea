package app.repository

import app.betting.MatchesRepository
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.MatchesProgress

/**
 * Reads the day's matches that the sync has put in Room, reporting each step to [onProgress] as
 * ProcessingMatches(processed, total).
 */
class PremiumSyncTask(
    private val matchesRepository: MatchesRepository,
    private val onProgress: (MatchesProgress) -> Unit
) {
    suspend operator fun invoke(): List<Match> =
        matchesRepository.getMatchesFromRoomDirectly { processed, total, _ ->
            onProgress(MatchesProgress.ProcessingMatches(processed, total))
        }
}
