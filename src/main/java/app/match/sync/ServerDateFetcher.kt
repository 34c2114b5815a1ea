/*
 * Reads the single zdate document from the server only, skipping the local cache, so the call
 * fails rather than returning cached data when offline.
 */
package app.match.sync

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

internal class ServerDateFetcher(
    private val firestore: CollectionDateFetcher
) {

    suspend fun fetch(): DocumentSnapshot =
        firestore.firestore.collection("zdate").document("zdate")
        .get(Source.SERVER).await()
}
