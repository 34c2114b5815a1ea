package app.match.sync

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay

/**
 * Periodically checks the subscription while a user is signed in.
 */
internal suspend fun subscriptionMonitorLoop(target: SubscriptionMonitor) {
    var lastDaysRemaining: Int? = null
    var lastResult: CheckResult? = null

    while (true) {
        try {
            // Check if user is still authenticated
            val user = FirebaseAuth.getInstance().currentUser
            // Signing out ends the loop; nothing here restarts it.
            if (user == null) {
                break
            }

            val newResult = target.checkOnce()

            // Track status changes
            when (newResult) {
                is ActiveState -> {
                    if (lastDaysRemaining == null ||
                        newResult.daysRemaining != lastDaysRemaining ||
                        (lastResult != null && lastResult != newResult)) {
                        lastDaysRemaining = newResult.daysRemaining
                        lastResult = newResult
                    }
                }
                else -> {
                    lastResult = newResult
                }
            }

            // Reset error counter on successful check
            target.consecutiveErrors = 0

            // Adaptive delay based on urgency
            val delayMs = when {
                // Check more frequently if subscription is expiring soon
                newResult is ActiveState && newResult.daysRemaining <= 1 -> 60 * 1000L // 1 minute
                // lastDaysRemaining was just set for active results, so an active state above 1
                // day waits 5 minutes. A non-active result waits 5 minutes if no active state was
                // ever seen, and 2 minutes otherwise.
                lastDaysRemaining == (newResult as? ActiveState)?.daysRemaining -> 5 * 60 * 1000L // 5 minutes
                else -> 2 * 60 * 1000L // 2 minutes
            }

            // Wait for next check
            delay(delayMs)

        } catch (e: Exception) {
            target.consecutiveErrors++
            Log.e(target.tag, "Error checking subscription (attempt ${target.consecutiveErrors}/${target.maxConsecutiveErrors}): ${e.message}")

            // Back off linearly with the number of consecutive errors
            if (target.consecutiveErrors < target.maxConsecutiveErrors) {
                // Linear backoff: on the third consecutive error the wait is 3 ×
                // CHECK_RETRY_DELAY_MS. Reaching maxConsecutiveErrors ends the loop.
                val backoffMs = target.CHECK_RETRY_DELAY_MS * target.consecutiveErrors
                delay(backoffMs)
            } else {
                // Too many consecutive errors
                Log.e(target.tag, "Max consecutive errors reached. Stopping subscription monitoring.")
                // Posted through mainHandler, so showStatusMessage runs on that handler's thread.
                target.mainHandler.post {
                    target.showStatusMessage("Subscription monitoring paused due to connection issues")
                }
                break
            }
        }
    }
}
