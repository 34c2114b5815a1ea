/*
 * Suspends until Firestore's enableNetwork task completes, then returns its Void result.
 */
package app.match.sync

import kotlinx.coroutines.tasks.await

internal suspend fun CollectionDateFetcher.EnableNetworkContinuation(): Void? =
    firestore.enableNetwork().await()
