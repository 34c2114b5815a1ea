/*
 * Turns Firestore's network access on and waits for that to finish, then logs success and returns
 * the log call's Int.
 */
package com.misavo.tips

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

internal class FirestoreNetworkEnabler(
    private val firestore: FirebaseFirestore,
    private val application: MisavoApplication
) {
    suspend fun execute(): Int {
        firestore.enableNetwork().await()
        return application.log("Firestore network connection established")
    }
}
