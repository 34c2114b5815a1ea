/*
 * Handles a subscription payment tap. If the stored phone value starts with "Kenya" in any letter
 * case and the Kenya flag is set, it starts the M-Pesa flow in a coroutine. Otherwise it scrolls
 * the pager. Shared MutableStates carry status between this handler and the checker it launches.
 * Errors raised while starting the payment are logged, shown in a toast and reported to analytics.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.match.sync.EmailPreferences
import com.misavo.tips.common.utils.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionPaymentClick(
    private val scope: CoroutineScope,
    private val phoneNumber: MutableState<String?>,
    private val isKenya: MutableState<Boolean>,
    private val isProcessing: MutableState<Boolean>,
    private val mpesaViewModel: com.misavo.mpesa.viewmodel.MpesaViewModel?,
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val launcher: EmailPreferences,
    private val isPremiumOrBanned: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val isVerifying: MutableState<Boolean>,
    private val showPremiumDialog: MutableState<Boolean>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold. A null phone value fails the == true check, and "kenya..."
        // with isKenya false still goes to the pager.
        if (phoneNumber.value?.startsWith(
                "Kenya",
                ignoreCase = true
            ) == true && isKenya.value
        ) {

            // A tap does nothing while a payment is processing. This handler only reads the flag
            // and never sets it.
            if (isProcessing.value) return

            try {
                // Check if M-Pesa ViewModel is available
                if (mpesaViewModel == null) {
                    // With no view model, only a short toast is shown. Nothing is launched and no
                    // analytics error is logged.
                    Log.e("SubscriptionScreen", "M-Pesa ViewModel is not available")
                    Toast.makeText(
                        context,
                        "M-Pesa payments are currently unavailable",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Trigger the M-Pesa payment flow in a coroutine
                    scope.launch {
                        // The checker runs in the given scope, so cancelling that scope stops it.
                        // It shares the loading, verifying, dialog and phone states with the
                        // screen.
                        SubscriptionStatusChecker(
                            context,
                            launcher,
                            analyticsManager,
                            isPremiumOrBanned,
                            isLoading,
                            isVerifying,
                            phoneNumber,
                            showPremiumDialog
                        )
                    }
                }
            } catch (e: Exception) {
                // This catch covers only work done right here, such as launching. Exceptions
                // thrown later inside the launched coroutine do not reach it.
                Log.e("SubscriptionScreen", "Error initiating payment: ${e.message}", e)
                Toast.makeText(
                    context,
                    "Error initiating payment: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
                analyticsManager.logError(
                    errorCode = "payment_initiation_error",
                    errorMessage = "Payment error: ${e.message}",
                    screen = "payment"
                )
            }
        } else {
            // Other region → move the pager
            scope.launch {
                // Taps outside the Kenya path skip the processing check and go straight to the
                // pager scroll.
                ScrollToPageEffect(pagerState)
            }
        }
    }
}
