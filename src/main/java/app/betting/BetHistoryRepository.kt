package app.betting

/**
 * The placed-bet history kept in preferences; app.repository's BetHistoryRepository is the
 * binding, and its callers use that class's members.
 */
interface BetHistoryRepository {
    /** Saves one placed slip's selections to the history (prefs bet_history). */
    fun addBets(bets: List<*>): Any?
}
