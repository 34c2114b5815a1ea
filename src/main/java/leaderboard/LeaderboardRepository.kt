package leaderboard

import matches.MatchStatus

/** Reads the status word that the backend writes on each match document. */
object LeaderboardRepository {
    /**
     * The backend writes the tab keys of the match lists ("inplay", "nexthour", "upcoming",
     * "finished"; MatchFilter), and "1st Half"/"2nd Half" while a match is being played. Case,
     * spaces, "-" and "_" are ignored, so "FINISHED", "in-play" and "next_hour" read the same.
     * A missing or unknown word gives null.
     */
    fun resolveStatus(status: String?): MatchStatus? =
        when (status?.lowercase()?.filter { it.isLetterOrDigit() }) {
            "inplay", "1sthalf", "2ndhalf" -> MatchStatus.IN_PLAY
            "nexthour" -> MatchStatus.NEXT_HOUR
            "upcoming" -> MatchStatus.UPCOMING
            "finished" -> MatchStatus.FINISHED
            else -> null
        }
}
