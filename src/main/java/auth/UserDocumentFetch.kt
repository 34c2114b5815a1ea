/*
 * Reads the document keyed by userId from the Firestore "users" collection, suspending until the
 * get task completes.
 */
package auth

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

internal suspend fun fetchUserDocument(userId: String): DocumentSnapshot {
    val firestore = FirebaseFirestore.getInstance()
    return firestore.collection("users").document(userId).get().await()
}
