/*
 * Loads the remaining subscription days for the user's email from the monitor. On success it
 * stores the result in daysState and shows it in a short toast; on failure it shows the error
 * message in a long toast. loadingState is cleared in the finally block either way.
 */
package com.misavo.tips.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseUser
import app.match.sync.SubscriptionMonitor

class FetchSubscriptionDays(
    private val subscriptionService: SubscriptionMonitor,
    private val user: FirebaseUser,
    private val context: Context,
    private val daysState: MutableState<Int?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun fetch() {
        try {
            // A null email throws right here and is caught below, so it appears as an error toast
            // and daysState keeps its old value.
            val email = user.email!!
            val days = subscriptionService.fetchRemainingDays(email)
            daysState.value = days
            Toast.makeText(context, "Subscription days: $days", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            loadingState.value = false
        }
    }
}
