/*
 * Turns a stream of M-Pesa payment events into UI state changes, toasts, analytics and follow-up
 * coroutines. MpesaEventCollector is a FlowCollector, so each event arrives through emit. emit
 * first resets the processing flag, except while waiting on the user, and then branches on the
 * event type. A completed transaction looks up the user's email from four sources in order and
 * launches saveTrustedSubscriptionCoroutine and loadServerDateCoroutine in the shared scope. Most
 * failure events clear the progress indicator, close the waiting step and fill the shared
 * error-dialog state, which the screen reads to redraw.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.google.firebase.auth.FirebaseAuth
import com.misavo.mpesa.viewmodel.MpesaEvent
import com.misavo.tips.common.utils.AnalyticsManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.EmailPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Every MutableState passed in is owned by the caller, and this collector only writes to it.
 * sessionStore may be null: the email lookup then skips it, and it is still handed as-is to
 * handlePaymentCanceledCoroutine.
 */
private class MpesaEventCollector(
    private val context: Context,
    private val sessionStore: EmailPreferences?,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsManager,
    private val processing: MutableState<Boolean>,
    private val paymentDone: MutableState<Boolean>,
    private val subscriptionRepository: CollectionDateFetcher,
    private val confirm: MutableState<ServerDate?>,
    private val amount: MutableState<Double>,
    private val currency: MutableState<String?>,
    private val days: MutableState<Int>,
    private val showProgress: MutableState<Boolean>,
    private val isAwaitingUserResponse: MutableState<Boolean>,
    private val dialogTitle: MutableState<String?>,
    private val dialogMessage: MutableState<String?>,
    private val dialogIcon: MutableState<Int>,
    private val dialogColor: MutableState<Color>,
    private val showErrorDialog: MutableState<Boolean>,
    private val requestTitle: MutableState<String?>,
    private val requestMessage: MutableState<String?>
) : FlowCollector<MpesaEvent> {
    /**
     * The flow calls this once per event, in order. The processing reset runs before the branch,
     * so the AwaitingUserResponse branch is the only place that turns processing back on.
     */
    override suspend fun emit(event: MpesaEvent) {
        // CRITICAL: Only turn off processing if this is NOT an Awaiting event.
        // Timeouts, Cancellations, and Errors SHOULD turn off processing.
        if (event !is MpesaEvent.AwaitingUserResponse) {
            // This resets processing for every other event, including VerifyingPayment, Success
            // and any type that falls into else, even though those branches do nothing else.
            processing.value = false
        }

        // VerifyingPayment, Success and unmatched events have no effect beyond the processing
        // reset above.
        when (event) {
            is MpesaEvent.TransactionCompleted -> {
                // A repeated TransactionCompleted is ignored once paymentDone is true. This branch
                // never sets paymentDone itself; it only passes it to loadServerDateCoroutine.
                if (!paymentDone.value) {
                    // 1. Resolve User Identity (Trusted Email)
                    val auth = FirebaseAuth.getInstance()
                    val currentUser = auth.currentUser
                    // This one preferences handle serves two purposes: it supplies two of the
                    // email fallbacks, and it is passed to the save coroutine.
                    val sharedPrefs = context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)

                    // Try the session store first
                    val userEmail = sessionStore?.prefs?.getString("user_email", null)
                        // Try SharedPrefs backup (pending sub)
                        ?: sharedPrefs.getString("pending_subscription_email", null)
                        // Try General SharedPrefs backup
                        ?: sharedPrefs.getString("user_email", null)
                        // Try Firebase
                        ?: currentUser?.email

                    // The ?: chain only moves on when a source returns null. An empty stored value
                    // therefore halts it, is not replaced by later sources, and ends up in the
                    // error branch with the toast.
                    if (!userEmail.isNullOrEmpty()) {
                        // The save is launched, not awaited. emit returns, and analytics is
                        // logged, before saving finishes, whatever the outcome.
                        scope.launch {
                            saveTrustedSubscriptionCoroutine(
                                subscriptionRepository = subscriptionRepository,
                                sharedPrefs = sharedPrefs,
                                userEmail = userEmail
                            )
                        }
                    } else {
                        Log.e("SubscriptionScreen", "No user email found after successful M-Pesa transaction")
                        Toast.makeText(context, "Payment successful but could not find your account. Please contact support.", Toast.LENGTH_LONG).show()
                    }

                    // The server date load runs whether or not an email was found.
                    scope.launch { loadServerDateCoroutine(confirm, paymentDone) }

                    val finalAmount = readAmount(amount)
                    // If no currency was set, "KES" is used.
                    val finalCurrency = currency.value ?: "KES"

                    // 2. Analytics
                    analytics.logEvent("mpesa_payment_success", mapOf(
                        "amount" to finalAmount,
                        "currency" to finalCurrency,
                        "days" to readDays(days)
                    ))
                }
            }

            is MpesaEvent.Error -> {
                Log.e("SubscriptionScreen", "Transaction failed: ${event.message}")
                // Error events only show a toast. They leave the dialog title, message, icon and
                // visibility unchanged.
                hideProgress(showProgress)
                // Force close dialog just in case
                setAwaitingStep(isAwaitingUserResponse, false)

                Toast.makeText(context, "Transaction failed: ${event.message}", Toast.LENGTH_LONG).show()

                analytics.logError("mpesa_payment_failed", "Error: ${event.message}", "payment")
            }

            is MpesaEvent.Canceled -> {
                hideProgress(showProgress)
                // Canceled neither closes the awaiting step nor shows the error dialog. Further
                // handling is left to the launched coroutine, which does not block emit.
                scope.launch { handlePaymentCanceledCoroutine(sessionStore, context, event) }
                analytics.logEvent("mpesa_payment_canceled", mapOf(
                    "message" to event.message
                ))
            }

            // --- COMPREHENSIVE RESULT MAPPING ---

            is MpesaEvent.InsufficientFunds -> {
                Log.e("SubscriptionScreen", "Insufficient funds: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                // The seven result types from here on share one pattern: title and message, then
                // icon, color, and finally visibility. InsufficientFunds and Timeout use the info
                // icon with orange. SubscriberLocked uses the info icon with purple.
                // TransactionCancelled, PaymentTimeout, SystemError and MpesaError use the alert
                // icon with red.
                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_info)
                setDialogColor(dialogColor, Color(0xFFFF9800))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_insufficient_funds", event.message, "payment")
            }

            is MpesaEvent.TransactionCancelled -> {
                Log.e("SubscriptionScreen", "Transaction cancelled: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_alert)
                setDialogColor(dialogColor, Color(0xFFE53935))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_transaction_cancelled", event.message, "payment")
            }

            is MpesaEvent.PaymentTimeout -> {
                Log.w("SubscriptionScreen", "Payment timeout: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_alert)
                setDialogColor(dialogColor, Color(0xFFE53935))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_payment_timeout", event.message, "payment")
            }

            is MpesaEvent.Timeout -> {
                Log.w("SubscriptionScreen", "Transaction expired: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_info)
                setDialogColor(dialogColor, Color(0xFFFF9800))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_timeout", event.message, "payment")
            }

            is MpesaEvent.SubscriberLocked -> {
                Log.w("SubscriptionScreen", "Subscriber locked: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_info)
                setDialogColor(dialogColor, Color(0xFF7C4DFF)) // Purple
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_subscriber_locked", event.message, "payment")
            }

            is MpesaEvent.SystemError -> {
                Log.e("SubscriptionScreen", "System error: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_alert)
                setDialogColor(dialogColor, Color(0xFFE53935))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_system_error", event.message, "payment")
            }

            is MpesaEvent.MpesaError -> {
                Log.e("SubscriptionScreen", "M-Pesa error: ${event.message}")
                hideProgress(showProgress)
                // Force dismiss the "Waiting for PIN" dialog
                setAwaitingStep(isAwaitingUserResponse, false)

                dialogTitle.value = event.title; dialogMessage.value = event.message
                setDialogIcon(dialogIcon, android.R.drawable.ic_dialog_alert)
                setDialogColor(dialogColor, Color(0xFFE53935))
                setDialogVisible(showErrorDialog, true)
                analytics.logError("mpesa_generic_error", event.message, "payment")
            }

            // -------------------------------------

            is MpesaEvent.VerifyingPayment -> { }

            is MpesaEvent.Success -> { }

            is MpesaEvent.AwaitingUserResponse -> {
                // This fills the request prompt text and marks processing as active. It is the
                // only event for which the processing reset at the top was skipped.
                requestTitle.value = event.title
                requestMessage.value = event.message
                processing.value = true
            }

            else -> { }
        }
    }
}
