/*
 * Runs after a successful payment. It finds the user's email, records the subscription locally,
 * starts a server refresh and resets the user's Firestore "guessers" counters. The email is
 * resolved first, and without one nothing is persisted. The timestamp is loaded on the IO
 * dispatcher before any state changes. The inner try blocks only log, so a failed refresh or
 * Firestore reset never undoes or skips the local persistence. Any other exception reaches the
 * outer catch, which runs the failure effect on the Main dispatcher.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.match.sync.CollectionDateFetcher
import app.match.sync.CreatedAtLoader
import app.match.sync.EmailPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Coroutine that runs after a payment completes and persists subscription state.
 */
internal suspend fun postPaymentUpdate(
    context: Context,
    prefsHolder: EmailPreferences?,
    repository: CollectionDateFetcher,
    analytics: AnalyticsManager,
    subscribedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    refreshFlagState: MutableState<Boolean>
) {
    try {
        val sp = context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
        val prefEmail: String? = prefsHolder?.preferences?.getString("user_email", null)
        // Fallback order is the holder's preferences, then "user_email" in misavo_prefs, then
        // "pending_subscription_email", then the Firebase user's email; an empty string counts as
        // missing at every step, so an empty holder value falls through to the local pref.
        var emailCandidate: String? = prefEmail
        if (emailCandidate.isNullOrEmpty()) emailCandidate = sp.getString("user_email", null as? String)
        if (emailCandidate.isNullOrEmpty()) emailCandidate = sp.getString("pending_subscription_email", null as? String)
        if (emailCandidate.isNullOrEmpty()) emailCandidate = FirebaseAuth.getInstance().currentUser?.email
        val userEmail = emailCandidate

        // With no email from any source, the code only refreshes the subscribed state and runs the
        // overlay effect, then returns before writing any preferences.
        if (userEmail.isNullOrEmpty()) {
            Log.e("SubscriptionScreen", "Failed to retrieve user email after successful payment")
            withContext(Dispatchers.Main) {
                PaymentNotFoundToast(context, null).invokeSuspend(Unit)
            }
            subscribedState.value = ScreenStateHelpers.loadSubscriptionState()
            withContext(Dispatchers.Main) { ShowOverlayEffect(loadingState, null).invokeSuspend(Unit) }
            return
        }

        // Compute subscription timestamp
        val repo = repository
        // If this load throws, the outer catch runs and none of the later steps happen.
        val subscriptionTimestamp: Long = withContext(Dispatchers.IO) {
            CreatedAtLoader(repo).run()
        }

        // Update UI state
        ScreenStateHelpers.updateRefreshFlag(refreshFlagState)
        // The subscribed state is set before the refresh and before the preference writes below.
        subscribedState.value = ScreenStateHelpers.loadSubscriptionState()

        // Start the post-payment refresh through the application entry point
        try {
            val app = context.applicationContext
            val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(app, ScreenEntryPoint::class.java)
            val postPaymentManager = entryPoint.getPostPaymentRefreshManager()
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            // A missing uid only logs a warning, and the success event is still logged below.
            if (uid != null) {
                postPaymentManager.startFetch(uid)
            } else {
                Log.w("SubscriptionScreen", "Cannot start post-payment refresh — no uid")
            }
            // analytics success event
            analytics.logEvent("subscription_successful", mapOf("email" to userEmail))
        } catch (e: Exception) {
            // This catch also covers a failed entry-point lookup; execution then continues to
            // persist the subscription.
            Log.e("SubscriptionScreen", "Error starting post-payment refresh: ${e.message}", e)
            analytics.logError("subscription_error", "Error: ${e.message}", "subscription")
        }

        // Persist and update holder
        sp.edit {
            // Both email keys get the same value, so the fallbacks at the top find it on later
            // runs.
            putString("user_email", userEmail)
            putString("pending_subscription_email", userEmail)
            putBoolean("is_subscription_complete", true)
            putLong("subscription_timestamp", subscriptionTimestamp)
        }
        prefsHolder?.setEmail(userEmail)

        // Reset guesser metadata
        try {
            val firestore = FirebaseFirestore.getInstance()
            val docRef = firestore.collection("guessers").document(userEmail)
            val snapshot = docRef.get().await()
            // Firestore's update needs an existing document, so a missing one is skipped rather
            // than created.
            if (snapshot.exists()) {
                val updates = mapOf(
                    "numberOfTrials" to 0,
                    "warnings" to 0,
                    "nextActive" to 0
                )
                docRef.update(updates).await()
            }
        } catch (e: Exception) {
            // The subscription is already persisted by this point, so this failure is only logged.
            Log.e("SubscriptionScreen", "Error resetting guessers data: ${e.message}")
        }

    } catch (e: Exception) {
        // This catch is reached by failures in email lookup, the timestamp load or the preference
        // write.
        Log.e("SubscriptionScreen", "Error updating after payment: ${e.message}", e)
        withContext(Dispatchers.Main) {
            PaymentFailureEffect(context, subscribedState, loadingState, null).invokeSuspend(Unit)
        }
    }
}

/** The form the payment's success handler calls: [run] does the update after a payment. */
class PostPaymentUpdateCoroutine(
    private val context: Context,
    private val prefsHolder: EmailPreferences?,
    private val repository: CollectionDateFetcher,
    private val analytics: AnalyticsManager,
    private val subscribedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val refreshFlagState: MutableState<Boolean>
) {
    /**
     * Each call repeats the whole update with the arguments captured at construction.
     */
    suspend fun run() = postPaymentUpdate(context, prefsHolder, repository, analytics, subscribedState, loadingState, refreshFlagState)
}
