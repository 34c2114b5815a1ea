package com.misavo.mpesa.ui

import com.misavo.mpesa.viewmodel.MpesaViewModel

/**
 * A class to handle payment submit action
 */
internal class PaymentSubmitAction(
    private val verifiedPhoneNumber: String?,
    private val mpesaViewModel: MpesaViewModel,
    private val amount: Int,
    private val transactionId: String,
    private val days: Int,
    private val phoneNumber: String,
    private val setPhoneError: (String?) -> Unit
) {
    /**
     * Invoke the action when the payment submit button is clicked
     */
    operator fun invoke() {
        // A verified number is used as it is, without adding the 254 prefix.
        val phoneToUse = if (verifiedPhoneNumber != null) {
            verifiedPhoneNumber
        } else {
            // Format with country code
            "254${phoneNumber}"
        }
        
        // The 9-digit check only applies when there is no verified number.
        if (verifiedPhoneNumber != null || phoneNumber.length == 9) {
            mpesaViewModel.updatePhoneNumber(phoneToUse)
            mpesaViewModel.processPayment(
                amount = amount,
                idempotencyKey = transactionId,
                validDays = days
            )
        } else {
            setPhoneError("Please enter a valid 9-digit Safaricom number")
        }
    }
}
