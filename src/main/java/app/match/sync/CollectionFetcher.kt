/*
 * Delegates to the owner's collection manager refresh and returns its result unchanged.
 */
package app.match.sync

internal suspend fun collectionFetcher(owner: NextHourState): Any? = owner.collectionManager.refreshCollection()
