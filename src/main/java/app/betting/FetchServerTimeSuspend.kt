/*
 * Reads the `config/server_time` Firestore document once, suspending until the get task completes,
 * and logs then rethrows any exception.
 */
package app.betting

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.tasks.await

/**
 * Fetches the raw [DocumentSnapshot] for `config/server_time`.
 */
internal suspend fun FetchServerTimeSuspend(
    firestore: FirebaseFirestore,
): DocumentSnapshot =
    try {
        firestore.collection("config").document("server_time").get().await()
    } catch (e: Exception) {
        UiUtils.logError("Error getting server time document: ", e.message, "InPlayRepository", e)
        // The caller still receives the original exception after it is logged.
        throw e
    }
