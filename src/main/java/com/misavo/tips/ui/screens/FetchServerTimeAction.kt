/*
 * Reads the "server_time" document from the Firestore "config" collection as a suspending function
 * value; the passed scope is not used.
 */
package com.misavo.tips.ui.screens

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class FetchServerTimeAction(
    private val firestore: FirebaseFirestore,
) : suspend (CoroutineScope) -> DocumentSnapshot {
    /**
     * await() suspends until the get task finishes and rethrows its failure.
     */
    override suspend fun invoke(scope: CoroutineScope): DocumentSnapshot =
        firestore
            .collection("config")
            .document("server_time")
            .get()
            .await()
}
