/*
 * Handles a successful phone verification by preparing an M-Pesa payment attempt from shared
 * Compose state. It is invoked as a (String) -> Unit callback with the verified number. It clears
 * the loading flag, logs the verification and picks the amount from the custom or input state,
 * falling back to 500. It then resets the view model, stores the phone number, raises the
 * processing flag and logs the attempt. Any exception along the way is logged, shown in a toast
 * and reported to analytics.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.mpesa.viewmodel.MpesaViewModel
import com.misavo.tips.common.utils.AnalyticsManager

// ─── M-Pesa STK push handler, run with the verified phone number ────────

internal class MpesaPaymentHandler(
    private val analyticsManager: AnalyticsManager,
    private val isLoading: MutableState<Boolean>,
    private val selectedCountry: State<String?>,
    private val mpesaViewModel: MpesaViewModel?,
    private val context: Context,
    private val useCustomAmount: State<Boolean>,
    private val defaultAmount: State<Int>,
    private val customAmount: State<Int>,
    private val amountInput: State<Int>,
    private val phoneNumber: MutableState<String>,
    private val isProcessing: MutableState<Boolean>,
    private val currency: State<String?>,
) : (String) -> Unit {
    override fun invoke(verifiedPhoneNumber: String) {
        // Cleared first, so the loading indicator stops even if a later step throws.
        isLoading.value = false
        // Country falls back to Kenya when none is selected, as it does in the attempt event
        // below.
        analyticsManager.logEvent("phone_verification_success", mapOf("country" to (selectedCountry.value ?: "Kenya")))
        try {
            val planAmount = if (useCustomAmount.value) defaultAmount.value else defaultAmount.value
            // Falls back to 500 when no valid amount is available
            var amount = 500
            try {
                if (useCustomAmount.value) {
                    amount = customAmount.value
                } else {
                    // Only a positive input is used: 750 gives 750, while 0 or -5 leaves the
                    // amount at 500.
                    amount = amountInput.value.takeIf { it > 0 } ?: amount
                }
            } catch (e: Exception) {
                Log.e("SubscriptionScreen", "Error parsing amount: ${e.message}")
            }

            val amountDouble = if (useCustomAmount.value) amount.toDouble() else amount.toDouble()
            // With a null view model the reset is skipped and the state updates below still run.
            mpesaViewModel?.reset()
            phoneNumber.value = verifiedPhoneNumber
            isProcessing.value = true

            analyticsManager.logEvent(
                "mpesa_payment_attempt",
                mapOf(
                    "amount" to amount,
                    "currency" to (currency.value ?: "KES"),
                    "country" to (selectedCountry.value ?: "Kenya")
                )
            )
        } catch (e: Exception) {
            // The exception message goes to logcat, to a long toast and to the analytics error
            // stream under the payment category.
            Log.e("SubscriptionScreen", "Error initiating M-Pesa: ${e.message}", e)
            Toast.makeText(context, "Error initiating payment: ${e.message}", Toast.LENGTH_LONG).show()
            analyticsManager.logError("mpesa_error", "STK Push error: ${e.message}", "payment")
        }
    }
}
