package com.misavo.tips

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits two seconds after sign-in, then logs how many subscription days the
// signed-in user has left. When none are left, a subscription check is started
// on the monitor's scope. Any failure is reported as "setupAuthListener".
private suspend fun setupAuthListener(
    auth: FirebaseAuth,
    application: MisavoApplication
) {
    runCatching {
        // Because runCatching is inline, these returns leave the whole function with nothing
        // logged or reported when no user or email is present.
        val user = auth.currentUser ?: return
        val email = user.email ?: return

        delay(2000)
        val monitor = application.subscriptionMonitor
        val daysRemaining = monitor.fetchRemainingDays(email)
        application.log("Subscription check: $daysRemaining days remaining for $email")
        // A zero or negative count both start a check.
        if (daysRemaining <= 0) {
            // This function does not wait for the launched check, and failures inside it are not
            // caught by runCatching.
            monitor.scope.launch {
                monitor.runSubscriptionCheck()
            }
        }
    }.onFailure { e ->
        application.reportException("setupAuthListener", e)
    }
}
