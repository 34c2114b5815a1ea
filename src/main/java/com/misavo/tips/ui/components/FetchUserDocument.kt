/*
 * Suspends until Firestore returns the snapshot of the users document keyed by uid; await rethrows
 * the task's exception if the read fails.
 */
package com.misavo.tips.ui.components

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

private suspend fun FetchUserDocument(db: FirebaseFirestore, uid: String): DocumentSnapshot {
    return db.collection("users").document(uid).get().await()
}
