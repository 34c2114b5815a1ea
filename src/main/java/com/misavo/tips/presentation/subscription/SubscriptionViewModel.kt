/*
 * Records a successful subscription and exposes loading, error and subscribed state as StateFlows
 * for the UI. subscribeUser rejects a blank email at once. Otherwise it starts a coroutine that
 * first clears the auth matches table on the IO dispatcher and then tries to fetch a premium
 * snapshot. A failed fetch is only logged. Any other exception ends loading, publishes an error
 * message and logs an analytics error. On success, loading ends, subscribed becomes true and a
 * success event carrying the email is logged.
 */
package com.misavo.tips.presentation.subscription

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misavo.tips.common.utils.AnalyticsManager
import app.match.sync.MatchSyncCoordinator
import app.match.sync.EmailPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.jalvedor.AuthMatchesDao

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val preferenceManager: EmailPreferences,
    val analyticsManager: AnalyticsManager,
    private val matchSyncCoordinator: MatchSyncCoordinator,
    private val authMatchesDao: AuthMatchesDao
) : ViewModel() {
    
    // Get the current user's email
    private val userEmail: String = preferenceManager.getUserEmail()
    
    // Loading state
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    
    // Error message
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage
    
    // Track if user is subscribed
    private val _isSubscribed = MutableStateFlow(false)
    val isSubscribed: StateFlow<Boolean> = _isSubscribed
    
    // Tag for logging
    private companion object {
        const val TAG = "SubscriptionViewModel"
    }
    
    /**
     * Mark the user as subscribed after successful payment
     */
    fun subscribeUser(email: String) {
        // Covers empty and whitespace-only input. It returns before any coroutine starts, leaving
        // loading unchanged.
        if (email.isBlank()) {
            _errorMessage.value = "Email is required"
            return
        }

        viewModelScope.launch {
            try {
                _isLoading.value = true
                // Clears any earlier error so a retry does not keep showing an old message.
                _errorMessage.value = null

                // Delete all data from Room when user subscribes
                Log.d(TAG, "Payment successful for $email - deleting all data from Room")
                // Runs the delete off the main thread. It happens before the fetch, so if the
                // fetch fails the table stays empty.
                withContext(Dispatchers.IO) {
                    authMatchesDao.deleteAll()
                }

                // Fetch premium matches
                try {
                    // The result is used only for its size in the log below.
                    val premiumMatches = matchSyncCoordinator.fetchPremiumSnapshot(true)
                    Log.d(TAG, "✅ Premium snapshot fetched: ${premiumMatches.size} matches")
                } catch (e: Exception) {
                    // This inner catch keeps a fetch failure from reaching the outer handler, so
                    // subscription still succeeds.
                    Log.w(TAG, "⚠️ Failed to fetch premium matches (non-critical): ${e.message}")
                    // Don't fail the subscription, just log the warning
                }

                _isLoading.value = false
                // Set only after the delete finished without throwing.
                _isSubscribed.value = true

                // Log analytics
                analyticsManager.logEvent(
                    "subscription_successful",
                    mapOf("email" to email)
                )
            } catch (e: Exception) {
                // Reached if deleteAll throws, or if logEvent throws after isSubscribed was
                // already set to true.
                Log.e(TAG, "Error updating user: ${e.message}", e)
                _isLoading.value = false
                // An exception with a null message still shows the fallback text.
                _errorMessage.value = e.message ?: "Unknown error occurred"

                // Log analytics
                analyticsManager.logError(
                    "subscription_error",
                    "Error: ${e.message}",
                    "subscription"
                )
            }
        }
    }
}
