/*
 * Decides when onConfirmed runs after a payment step. It runs at once when no confirmation is
 * required and auto-confirm is on. When confirmation is required, pendingState is set first and
 * onConfirmed runs after 20 seconds. If neither case applies, onConfirmed is never called.
 */
package com.misavo.tips.ui.screens

import android.util.Log

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

class PaymentConfirmationTimeout(val onConfirmed: () -> Unit, val confirmationRequired: MutableState<Boolean>, val pendingState: MutableState<Boolean>, val autoConfirmState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        if (!confirmationRequired.value && autoConfirmState.value) {
            Log.w("PaymentConfirmationDialog", "⚠️ Proceeding without confirmation")
            onConfirmed.invoke()
        } else if (confirmationRequired.value) {
            pendingState.value = true
            // Proceed on its own once the 20 s wait is over
            delay(20000L)
            onConfirmed.invoke()
        }
    }
}
