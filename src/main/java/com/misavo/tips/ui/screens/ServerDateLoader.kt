/*
 * Stores the updated_at field of the Firestore document config/server_time in dateState as text,
 * then runs ConfirmationLoader on the main dispatcher. A missing value, or any Firestore error,
 * stores fallbackDateText() instead. If anything escapes that inner handling, including a failure
 * in fallbackDateText() or ConfirmationLoader, the outer catch stores the fallback again and runs
 * ConfirmationCloser on the main dispatcher.
 */
package com.misavo.tips.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

internal class ServerDateLoader(
    private val dateState: MutableState<String?>,
    private val confirmationState: MutableState<Boolean>
) {
    suspend fun load() {
        try {
            val fallbackDate = fallbackDateText()
            // Reads the server time document; any failure keeps the fallback date
            try {
                val db = FirebaseFirestore.getInstance()
                val resultTask = db.collection("config").document("server_time").get().await()

                val timestamp = try {
                    resultTask.getTimestamp("updated_at")?.seconds
                } catch (e: Exception) {
                    // If reading the field as a Timestamp throws, the field is read as a Long and
                    // used as is, with no conversion to seconds.
                    resultTask.getLong("updated_at")
                }

                dateState.value = if (timestamp != null) {
                    // The stored text is the bare number: 12345 becomes "12345".
                    timestamp.toString()
                } else {
                    fallbackDate
                }
            } catch (e: Exception) {
                Log.e("SubscriptionScreen", "Error fetching date: ${e.message}")
                dateState.value = fallbackDate
            }

            withContext(Dispatchers.Main) {
                ConfirmationLoader(confirmationState).load()
            }
        } catch (e: Exception) {
            Log.e("SubscriptionScreen", "Error preparing confirmation: ${e.message}")
            // This calls fallbackDateText() again, because the value from the try block is out of
            // scope here.
            dateState.value = fallbackDateText()
            withContext(Dispatchers.Main) {
                ConfirmationCloser(confirmationState).load()
            }
        }
    }

}
