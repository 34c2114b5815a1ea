/*
 * Suspends until Firestore returns the users-collection document keyed by the given uid, then
 * returns that snapshot.
 */
package app.match.sync

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class FetchUserDocument(
    private val firestore: FirebaseFirestore,
    private val uid: String
) {
    suspend operator fun invoke(): DocumentSnapshot = firestore
        .collection("users")
        .document(uid)
        .get()
        .await()
}
