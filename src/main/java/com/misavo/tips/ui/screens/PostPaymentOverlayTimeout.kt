/*
 * Hides the post-payment overlay after a 60-second wait, unless the manager state is still
 * RunningState at that point.
 */
package com.misavo.tips.ui.screens

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.match.sync.RunningState
import kotlinx.coroutines.delay

class PostPaymentOverlayTimeout(
    private val managerState: State<Any?>,
    private val prefs: SharedPreferences,
    private val overlayVisible: MutableState<Boolean>,
    private val overlayPending: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Returns at once when the overlay is already hidden, so no wait starts.
        if (!overlayVisible.value) return
        delay(60_000)
        // Checked again because the overlay may have closed during the wait. If the coroutine is
        // cancelled during delay, nothing below runs.
        if (overlayVisible.value) {
            if (managerState.value is RunningState) {
                Log.w("AllEventsScreen", "\u26a0\ufe0f Post-payment overlay still up at 60s \u2014 manager still running; leaving for Retry")
            } else {
                Log.w("AllEventsScreen", "\u26a0\ufe0f Post-payment overlay 60s elapsed in non-Running state \u2014 auto-dismissing")
                // Clears both in-memory flags and the saved preference flag together.
                overlayVisible.value = false
                overlayPending.value = false
                prefs.edit().putBoolean("post_payment_premium_refresh", false).apply()
            }
        }
    }
}
