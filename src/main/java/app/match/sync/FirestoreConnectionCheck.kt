/*
 * Probes Firestore by fetching at most one document from the test collection, suspending until the
 * query task completes.
 */
package app.match.sync

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await

class FirestoreConnectionCheck(
    private val firestore: FirebaseFirestore
) {
    suspend operator fun invoke(): QuerySnapshot = firestore
        .collection("test")
        .limit(1)
        .get()
        .await()
}
