package com.misavo.mpesa.ui

/**
 * A class to handle phone number input and validation
 */
internal class PhoneNumberInputHandler(
    private val setPhoneNumber: (String) -> Unit,
    private val validatePhone: () -> Unit,
    private val setPhoneError: (String?) -> Unit
) {
    /**
     * Invoke the handler with new phone number value
     */
    operator fun invoke(newValue: String) {
        // Only allow digits and limit to 9 characters
        if (newValue.length <= 9 && newValue.all { it.isDigit() }) {
            // Input that is too long or has non-digits is dropped, and the field keeps its
            // previous value.
            setPhoneNumber(newValue)
            if (newValue.isNotEmpty()) {
                validatePhone()
            } else {
                // An empty field clears any error instead of being validated.
                setPhoneError(null)
            }
        }
    }
}
