package matches

/**
 * Where a match stands for the match lists: the four tabs after "all events". The backend's raw
 * status words are read into it by LeaderboardRepository.resolveStatus.
 */
enum class MatchStatus {
    IN_PLAY, NEXT_HOUR, UPCOMING, FINISHED
}
