package com.misavo.mpesa.viewmodel

/**
 * Only clears the view model's processing flag; it touches no other state.
 */
internal suspend fun MpesaViewModel.processPaymentStep4() {
    setProcessing(false)
}
