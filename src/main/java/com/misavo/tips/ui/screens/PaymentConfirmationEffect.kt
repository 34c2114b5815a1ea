/*
 * Waits up to 30 seconds for the user's premium status to unlock and records the outcome in two
 * shared flags. A missing uid, a timeout or any exception sets dismissed, while an immediate
 * unlock sets upgradeUnlocked.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

suspend fun PaymentConfirmationEffect(
    uid: String?,
    context: android.content.Context,
    dismissed: MutableState<Boolean>,
    upgradeUnlocked: MutableState<Boolean>
) {
    if (uid == null) {
        android.util.Log.e("PaymentConfirmationDialog", "No UID — cannot subscribe to upgradeUnlocked")
        dismissed.value = true
    } else try {
        // The authorization manager comes from a Hilt entry point on the application context,
        // because a plain suspend function cannot receive injected fields.
        val authorizationManager = dagger.hilt.android.EntryPointAccessors.fromApplication(
            context.applicationContext,
            ScreenEntryPoint::class.java
        ).getAuthorizationManager()

        // Check once immediately
        val alreadyUnlocked = authorizationManager.resolvePremium()
        // Only an explicit true skips the wait.
        if (alreadyUnlocked == true) {
            upgradeUnlocked.value = true
        } else {
            // Otherwise wait for the unlock to be observed
            kotlinx.coroutines.withTimeoutOrNull(30_000) { // 30s timeout
                // withTimeoutOrNull cancels the observation after 30,000 ms, and the check below
                // then tells a real unlock apart from a timeout.
                ObserveFlowEffect(authorizationManager, upgradeUnlocked)
            }
            if (!upgradeUnlocked.value) {
                android.util.Log.w("PaymentConfirmationDialog", "⚠️ upgradeUnlocked timed out after 30s — proceeding anyway")
                dismissed.value = true
            }
        }
    } catch (e: Exception) {
        com.misavo.mpesa.ui.UiUtils.logError("Error subscribing to upgradeUnlocked: ", e.message, "PaymentConfirmationDialog", e)
        dismissed.value = true
    }
}
