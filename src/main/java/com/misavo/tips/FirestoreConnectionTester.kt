/*
 * Checks that Firestore is reachable by reading config/server_time with Source.SERVER. This source
 * skips the local cache, so the read throws instead of serving cached data when the server cannot
 * be reached.
 */
package com.misavo.tips

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

internal class FirestoreConnectionTester(
    private val firestore: FirebaseFirestore,
    private val application: MisavoApplication
) {
    /**
     * The document's contents are ignored; the result is whatever Int application.log returns.
     */
    suspend fun execute(): Int {
        firestore.collection("config")
            .document("server_time")
            .get(Source.SERVER)
            .await()
        return application.log("Firestore connection test successful")
    }
}
