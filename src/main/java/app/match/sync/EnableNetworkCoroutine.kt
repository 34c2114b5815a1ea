/*
 * Re-enables Firestore network access and suspends until that task completes.
 */
package app.match.sync

import kotlinx.coroutines.tasks.await

internal suspend fun enableNetworkCoroutine(owner: CollectionDateFetcher): Void? =
    owner.firestore.enableNetwork().await()
