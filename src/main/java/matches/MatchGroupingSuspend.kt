/*
 * Sorts matches into started, live, finished and upcoming buckets by status group, with an unknown
 * group counted as upcoming. Each bucket is sorted with its own comparator and packed into
 * GroupedMatches together with the input count.
 */
package matches

import app.leaderboard.AllEventsStateDefaults
import com.misavo.tips.domain.model.GroupedMatches
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.yield
import sorting.ComparatorWrapper

internal suspend fun groupMatchesSuspend(matches: List<Match>): GroupedMatches {
  // Empty input returns a default GroupedMatches and skips the chunking and sorting.
  if (matches.isEmpty()) return GroupedMatches()

  val started = ArrayList<Match>()
  val live = ArrayList<Match>()
  val finished = ArrayList<Match>()
  val upcoming = ArrayList<Match>()

  // Process in chunks of 100, yielding after every other chunk.
  val chunks = matches.chunked(100)
  chunks.forEachIndexed { index, chunk ->
    for (match in chunk) {
      val group = AllEventsStateDefaults.groupFor(match.status) ?: MatchStatusGroup.UPCOMING
      when (group) {
        MatchStatusGroup.STARTED -> {
          // The flag is set on the Match object itself, so the caller's list sees the change.
          match.hasStarted = true
          started += match
        }
        MatchStatusGroup.LIVE -> {
          // A match that kicks off within the hour is still to come, so it is upcoming too.
          live += match
          upcoming += match
        }
        MatchStatusGroup.FINISHED -> {
          finished += match
        }
        MatchStatusGroup.UPCOMING -> upcoming += match
        else -> {}
      }
    }
    // For example, 250 matches make chunks 0, 1 and 2, with a yield after chunks 0 and 2, letting
    // other coroutines run between chunks.
    if (index % 2 == 0) yield()
  }

  // allMatchesCount is the input size, so live matches counted twice can make the bucket sizes add
  // up to more than it.
  return GroupedMatches(
    inPlay = started.sortedWith(ComparatorWrapper(11)),
    nextHour = live.sortedWith(ComparatorWrapper(12)),
    finished = finished.sortedWith(ComparatorWrapper(13)),
    upcoming = upcoming.sortedWith(ComparatorWrapper(14)),
    allMatchesCount = matches.size
  )
}
