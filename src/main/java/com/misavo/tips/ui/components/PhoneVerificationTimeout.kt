package com.misavo.tips.ui.components

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Timeout the verification process
 *
 * If Firebase doesn't respond within 30 seconds,
 * stop verifying and report a timeout error.
 */

suspend fun PhoneVerificationTimeout(
    verifying: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {

    // If the calling coroutine is cancelled during this wait, the timeout never fires.
    delay(30_000)

    // Verification may have finished during the wait, so only an attempt that is still pending is
    // timed out.
    if (verifying.value) {

        verifying.value = false

        errorMessage.value = "Verification timed out. Please try again."

        Log.w("PhoneVerification", "⏱️ Timeout — no response from Firebase after 30s")
    }
}
