/*
 * Reloads the auth session, fetches the subscription status for the given key and email, writes
 * the remaining days into the shared state, then tells the user the outcome with a toast.
 */
package com.misavo.tips.ui.components

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

private suspend fun refreshSubscriptionStatus(
    context: Context,
    state: MutableState<Int>,
    authViewModel: AuthViewModel,
    subscriptionKey: String,
    userEmail: String
) {
    // The session is loaded first and the status fetched after it; only Active contributes a day
    // count, while Expired, Idle and Error all write 0.
    try {
        // Load fresh session
        authViewModel.loadSession()

        // Fetch latest subscription status
        val status = fetchSubscriptionStatus(
            subscriptionKey, userEmail
        )

        // Update days in UI
        state.value = when (status) {
            is SubscriptionState.Active -> status.daysRemaining
            is SubscriptionState.Expired -> 0
            is SubscriptionState.Idle -> 0
            is SubscriptionState.Error -> 0
        }

        // Show appropriate message
        if (status is SubscriptionState.Expired) {
            Toast.makeText(context, "Your subscription has expired", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Status refreshed", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Log.e("UserProfile", "Error refreshing subscription: ${e.message}", e)
        // Any exception from either call is logged, the days are reset to 0, and no toast is
        // shown.
        state.value = 0
    }
}
