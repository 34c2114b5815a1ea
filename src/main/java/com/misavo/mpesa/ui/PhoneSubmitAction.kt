package com.misavo.mpesa.ui

import androidx.compose.foundation.text.KeyboardActionScope
import com.misavo.mpesa.viewmodel.MpesaViewModel

/**
 * A class to handle phone submit action
 */
internal class PhoneSubmitAction(
    private val phoneNumber: String,
    private val mpesaViewModel: MpesaViewModel,
    private val amount: Int,
    private val transactionId: String,
    private val days: Int,
    private val setPhoneError: (String?) -> Unit
) {
    /**
     * Invoke the action when the phone submit button is clicked
     */
    operator fun invoke(scope: KeyboardActionScope) {
        // Only the length is checked here; digit-only input is enforced in
        // PhoneNumberInputHandler. For example, 712345678 becomes 254712345678.
        if (phoneNumber.length == 9) {
            // Format with country code
            val formattedNumber = "254$phoneNumber"
            // processPayment takes no number, so the number must be stored first.
            mpesaViewModel.updatePhoneNumber(formattedNumber)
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
