package com.misavo.tips

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits two seconds after sign-in, then logs how many subscription days the
// signed-in user has left. When none are left, a subscription check is started
// on the monitor's scope. Any failure is reported as
// "setupAuthListenerForSubscription".
private suspend fun setupAuthListenerForSubscription(
    auth: FirebaseAuth,
    application: MisavoApplication
) {
    runCatching {
        // Inside the inline runCatching, return exits the function itself, so a missing user or
        // email is neither logged nor reported.
        val user = auth.currentUser ?: return
        val email = user.email ?: return

        delay(2000)
        val monitor = application.subscriptionMonitor
        val daysRemaining = monitor.fetchRemainingDays(email)
        application.log("Subscription check: $daysRemaining days remaining for $email")
        // Zero and negative counts both start a check.
        if (daysRemaining <= 0) {
            // The check runs on the monitor's scope without being awaited, and its errors escape
            // this runCatching.
            monitor.scope.launch {
                monitor.runSubscriptionCheck()
            }
        }
    }.onFailure { e ->
        application.reportException("setupAuthListenerForSubscription", e)
    }
}
