/*
 * Reads document zdate in collection zdate from the Firestore server, never the local cache,
 * suspending until done; failures propagate as exceptions to the caller.
 */
package app.match.sync

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

/**
 * Command object for FetchServerDate.
 */
class FetchServerDate(private val repository: CollectionDateFetcher) {

    /**
     * Executes the command.
     */
    suspend fun run(): DocumentSnapshot {
        return repository.firestore.collection("zdate")
            .document("zdate")
            .get(Source.SERVER)
            .await()
    }
}
