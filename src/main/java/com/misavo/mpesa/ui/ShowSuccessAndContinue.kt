/*
 * Hides the success dialog with false, then passes the saved transaction reference's current value
 * to onSuccess, in that order.
 */
package com.misavo.mpesa.ui

import androidx.compose.runtime.MutableState

internal class ShowSuccessAndContinue(
    private val setShowSuccessDialog: (Boolean) -> Unit,
    private val onSuccess: (String) -> Unit,
    private val savedTransactionReference: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        setShowSuccessDialog.invoke(false)
        onSuccess.invoke(savedTransactionReference.value)
    }
}
