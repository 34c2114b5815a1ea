package com.misavo.mpesa.viewmodel

/**
 * Sealed UI event type for the M-Pesa payment flow.
 */
sealed class MpesaEvent {

    /** Payment completed successfully */
    data class TransactionCompleted(
        val title: String = "Payment Successful",
        val message: String = "Your payment has been processed successfully.",
        val requestId: String,
        val description: String
    ) : MpesaEvent()

    /** STK sent, waiting for user to enter M-Pesa PIN */
    data class AwaitingUserResponse(
        val title: String = "Check your phone",
        val message: String = "We've sent an M-Pesa prompt to your phone. Enter your PIN to confirm payment.",
        val requestId: String
    ) : MpesaEvent()

    /** Verifying payment status */
    data class VerifyingPayment(
        val title: String = "Please Wait",
        val message: String = "Verifying your payment..."
    ) : MpesaEvent()

    /** User hasn't responded — cancel / retry */
    data class Timeout(
        val title: String = "Transaction Expired",
        val message: String = "You took too long to respond. Please try again."
    ) : MpesaEvent()

    /** User cancelled or wrong PIN */
    data class TransactionCancelled(
        val title: String = "Transaction Cancelled",
        val message: String = "Incorrect M-Pesa PIN. Please try again."
    ) : MpesaEvent()

    /**
     * Kept apart from TransactionCancelled, whose default copy blames an incorrect PIN; this one
     * uses neutral cancellation text. phoneNumber has a default, so callers without a number can
     * still build the event.
     */
    data class Canceled(
        val title: String = "Payment Canceled",
        val message: String = "The payment request was canceled.",
        val phoneNumber: String = ""
    ) : MpesaEvent()

    /** Insufficient M-Pesa balance */
    data class InsufficientFunds(
        val title: String = "Insufficient Funds",
        val message: String = "Please top up your M-Pesa or accept Fuliza when prompted."
    ) : MpesaEvent()

    /** Subscriber locked — USSD session active */
    data class SubscriberLocked(
        val title: String = "Transaction In Progress",
        val message: String = "Please close any USSD session and wait 2–3 minutes before retrying."
    ) : MpesaEvent()

    /** Payment request could not be completed */
    data class PaymentTimeout(
        val title: String = "Payment Request Failed",
        val message: String = "We couldn't complete your payment request. This may be due to:\n\n" +
                "• Your phone being off or out of network\n" +
                "• Insufficient M-Pesa balance\n\n" +
                "Please check and try again."
    ) : MpesaEvent()

    /** Generic M-Pesa error — generic copy, not exact details */
    data class MpesaError(
        val title: String = "Payment Failed",
        val message: String = "Payment failed. Please try again."
    ) : MpesaEvent()

    /** Temporary system error */
    data class SystemError(
        val title: String = "Temporary Error",
        val message: String = "Please retry in a moment."
    ) : MpesaEvent()

    /** A previous payment request is still being processed */
    data class PaymentInProgress(
        val title: String = "Payment In Progress",
        val message: String = "Your previous payment request is still being processed. Please wait."
    ) : MpesaEvent()

    /** Payment not yet confirmed — status can be checked again */
    data class VerificationTimeout(
        val title: String = "Still Verifying",
        val message: String = "We are still waiting for M-Pesa to confirm your payment. This can take a few extra seconds. Tap Check Status to retry.",
        val checkoutRequestId: String
    ) : MpesaEvent()

    /**
     * Unlike TransactionCompleted, no field here has a default, so every caller must pass its own
     * title, request id and description.
     */
    data class Success(
        val title: String,
        val requestId: String,
        val description: String
    ) : MpesaEvent()

    /**
     * Both fields are required, so the caller supplies the shown text. MpesaError is the variant
     * that falls back to fixed generic copy.
     */
    data class Error(
        val title: String,
        val message: String
    ) : MpesaEvent()
}
