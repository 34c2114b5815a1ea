package matches

/**
 * The bucket groupMatchesSuspend puts a match in: STARTED is in play (the match is marked as
 * started), LIVE kicks off within the hour, FINISHED has a result and UPCOMING is still to come.
 */
enum class MatchStatusGroup {
    STARTED, LIVE, FINISHED, UPCOMING
}
