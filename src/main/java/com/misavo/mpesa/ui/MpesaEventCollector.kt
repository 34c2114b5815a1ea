/*
 * Turns each MpesaEvent into dialog state by calling the setter lambdas it was built with, so the
 * composable that created it stays the holder of the dialog flags and texts. The failure branches
 * set a title and a message first and then raise one dialog flag. Several kinds of event share a
 * flag and differ only in the texts they set. A verification timeout also writes its checkout
 * request id into the shared MutableState, where other code can read it after the dialog appears.
 */
package com.misavo.mpesa.ui

import androidx.compose.runtime.MutableState
import com.misavo.mpesa.viewmodel.MpesaEvent

/**
 * A class to collect and handle M-Pesa events
 */
internal class MpesaEventCollector(
    private val setShowVerifyingDialog: (Boolean) -> Unit,
    private val onSuccess: (String) -> Unit,
    private val setDialogTitle: (String) -> Unit,
    private val setDialogMessage: (String) -> Unit,
    private val setShowTransactionCancelledDialog: (Boolean) -> Unit,
    private val setShowInsufficientFundsDialog: (Boolean) -> Unit,
    private val setShowTimeoutDialog: (Boolean) -> Unit,
    private val setShowPaymentTimeoutDialog: (Boolean) -> Unit,
    private val setShowNetworkErrorDialog: (Boolean) -> Unit,
    private val setShowVerificationTimeoutDialog: (Boolean) -> Unit,
    private val verificationCheckoutRequestId: MutableState<String>
) {
    /**
     * Invoke the collector with a given event
     */
    suspend operator fun invoke(event: MpesaEvent) {
        // Success and event types not listed here change nothing. Only TransactionCompleted and
        // VerificationTimeout hide the verifying dialog.
        when (event) {
            is MpesaEvent.Success -> { /* ignore */ }
            is MpesaEvent.VerifyingPayment -> {
                setShowVerifyingDialog(true)
            }
            is MpesaEvent.TransactionCompleted -> {
                // The verifying dialog is hidden before the request id goes to the success
                // callback.
                setShowVerifyingDialog(false)
                onSuccess(event.requestId)
            }
            is MpesaEvent.Canceled -> {
                // Shows the event's own title and message, unlike TransactionCancelled below,
                // which always uses fixed texts.
                setDialogTitle(event.title)
                setDialogMessage(event.message)
                setShowTransactionCancelledDialog(true)
            }
            is MpesaEvent.TransactionCancelled -> {
                setDialogTitle("Transaction Failed")
                setDialogMessage("Please try again.")
                setShowTransactionCancelledDialog(true)
            }
            is MpesaEvent.Error -> {
                // The checks run in order and the first match wins. All are case-sensitive
                // substring tests, with the message checks before the title checks. For example, a
                // message containing "timed out" together with a title containing "Network" opens
                // the timeout dialog, and a message with "Insufficient" (capital I) skips the
                // first check.
                when {
                    event.message.contains("insufficient") -> {
                        setDialogTitle("Insufficient Funds")
                        setDialogMessage("Your M-Pesa account has insufficient funds to complete this transaction. Please add funds and try again.")
                        setShowInsufficientFundsDialog(true)
                    }
                    // A wrong PIN reuses the timeout dialog flag but sets the generic failure
                    // texts, not the timeout ones.
                    event.message.contains("wrong PIN") -> {
                        setDialogTitle("Transaction Failed")
                        setDialogMessage("Please try again.")
                        setShowTimeoutDialog(true)
                    }
                    event.message.contains("timed out") -> {
                        setDialogTitle("Request Timed Out")
                        setDialogMessage("The payment request timed out. Please check your internet connection and try again.")
                        setShowTimeoutDialog(true)
                    }
                    // The title checks are reached only when none of the message checks matched.
                    event.title.contains("Payment Not Completed") -> {
                        setDialogTitle("Payment Not Completed")
                        setDialogMessage("You did not respond to the M-Pesa payment prompt in time. Please try again.")
                        setShowPaymentTimeoutDialog(true)
                    }
                    event.title.contains("Network") -> {
                        setDialogTitle("Network Error")
                        setDialogMessage("There was a problem connecting to M-Pesa. Please check your internet connection and try again.")
                        setShowNetworkErrorDialog(true)
                    }
                    else -> {
                        // Any error that matches nothing falls back to the cancelled-transaction
                        // dialog with generic failure texts.
                        setDialogTitle("Payment Failed")
                        setDialogMessage("There was a problem processing your M-Pesa payment. Please try again later.")
                        setShowTransactionCancelledDialog(true)
                    }
                }
            }
            is MpesaEvent.PaymentTimeout -> {
                setDialogTitle(event.title)
                setDialogMessage(event.message)
                setShowPaymentTimeoutDialog(true)
            }
            is MpesaEvent.VerificationTimeout -> {
                setDialogTitle(event.title)
                setDialogMessage(event.message)
                // The id is stored before the flag is raised, so it is already set when the
                // timeout dialog shows.
                verificationCheckoutRequestId.value = event.checkoutRequestId
                // The verifying dialog is closed first, so the two dialogs are not raised
                // together.
                setShowVerifyingDialog(false)
                setShowVerificationTimeoutDialog(true)
            }
            is MpesaEvent.PaymentInProgress -> {
                setDialogTitle(event.title)
                setDialogMessage(event.message)
                // An in-progress payment also shares the timeout dialog flag, but with the event's
                // own title and message.
                setShowTimeoutDialog(true)
            }
            // The other events open no dialog here.
            else -> {}
        }
    }
}
