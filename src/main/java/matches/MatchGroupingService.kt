package matches

import com.misavo.tips.domain.model.GroupedMatches
import com.misavo.tips.domain.model.Match
import javax.inject.Inject

/**
 * Sorts the day's matches into the list tabs (in play, next hour, upcoming, finished). It keeps
 * no state, so the one instance the DI graph holds is shared by the view models and the badges.
 */
class MatchGroupingService @Inject constructor() {
    suspend fun groupMatches(matches: List<Match>): GroupedMatches = groupMatchesSuspend(matches)
}
