/*
 * Reads the codes subcollection under zbooking/{userId} through the checker's Firestore instance,
 * keeping only documents whose createdAt is strictly greater than createdAfter, and suspends until
 * the snapshot arrives.
 */
package app.booking.check

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await

internal class QueryBookingCodesCoroutine(
  private val checker: FirestoreBookingCodeChecker,
  private val userId: String,
  private val createdAfter: Long,
) {
    public suspend fun run(): QuerySnapshot {
        return checker.firestore.collection("zbooking").document(userId).collection("codes").whereGreaterThan("createdAt", createdAfter).get().await()
    }
}
