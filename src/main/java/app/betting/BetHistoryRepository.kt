package app.betting

/**
 * The placed-bet history kept in preferences; app.repository's BetHistoryRepository is the
 * binding, and its callers use that class's members.
 */
interface BetHistoryRepository
