/*
 * Waits for the current collection id, then counts that collection's matches.
 */
package app.match.sync

suspend fun countMatchesCoroutine(owner: MatchSyncCoordinator): Int {
    val collectionId = owner.collectionManager.awaitCollection()
    return owner.authMatchesDao.countMatches(collectionId)
}
