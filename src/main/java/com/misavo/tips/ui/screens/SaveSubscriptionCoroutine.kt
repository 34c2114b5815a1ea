/*
 * Loads a timestamp through CreatedAtLoader on the IO dispatcher, then stores the email, a
 * completed-subscription flag and that timestamp in SharedPreferences.
 */
package com.misavo.tips.ui.screens

import android.content.SharedPreferences
import app.match.sync.CollectionDateFetcher
import app.match.sync.CreatedAtLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSubscriptionCoroutine(private val repository: CollectionDateFetcher, private val preferences: SharedPreferences, private val email: String) {
    suspend fun run() {
        try {
            val timestamp = withContext(Dispatchers.IO) {
                CreatedAtLoader(repository).run()
            }
            // This is reached only after the load succeeds; if it throws, nothing is written and
            // the error is only logged.
            with(preferences.edit()) {
                putString("user_email", email)
                putString("pending_subscription_email", email)
                putBoolean("is_subscription_complete", true)
                putLong("subscription_timestamp", timestamp)
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                apply()
            }
        } catch (e: Exception) {
            android.util.Log.e("SubscriptionScreen", "Error storing user data: ${e.message}")
        }
    }

}
