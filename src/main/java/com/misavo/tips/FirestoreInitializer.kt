/*
 * Enables the Firestore network, then runs a server read, giving each step its own timeout of 5
 * and 3 seconds. A step that times out is only logged, and the next step still runs.
 */
package com.misavo.tips

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.withTimeoutOrNull

internal class FirestoreInitializer(
    private val application: MisavoApplication
) {
    suspend fun execute(): Int {
        val firestore = FirebaseFirestore.getInstance()

        // Step 1: Wait for Firestore to fully initialize network connection
        val networkEnabled = withTimeoutOrNull(5000) {
            FirestoreNetworkEnabler(firestore, application).execute()
        }
        if (networkEnabled == null) {
            application.log("Firestore network initialization timed out")
        }

        // Step 2: Test Firestore connection
        val connectionTest = withTimeoutOrNull(3000) {
            FirestoreConnectionTester(firestore, application).execute()
        }
        // Only timeouts are absorbed here; an exception thrown by either step reaches the caller.
        // On a timeout, the Int from the log call becomes the result.
        return connectionTest ?: application.log("Firestore connection test timed out")
    }
}
