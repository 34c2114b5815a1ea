package app.match.sync

// Waits for the collection, then loads matches with it
class AuthRefreshContinuation(
    private val session: AuthMatchRepository,
    private val forceRefresh: Boolean
) {
    suspend fun execute(): Boolean {
        // Suspends until a collection is available, then loads with it.
        val collectionId = session.collectionManager.awaitCollection()
        return session.loadMatchesForDate(forceRefresh, collectionId)
    }
}
