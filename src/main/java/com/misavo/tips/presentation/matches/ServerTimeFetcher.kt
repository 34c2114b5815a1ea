/*
 * Reads the config/server_time Firestore document once and returns the snapshot untyped,
 * suspending until the read completes; await throws if the read fails.
 */
package com.misavo.tips.presentation.matches

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

private class ServerTimeFetcher(
    private val firestore: FirebaseFirestore
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return firestore.collection("config")
            .document("server_time")
            .get()
            .await()
    }

}
