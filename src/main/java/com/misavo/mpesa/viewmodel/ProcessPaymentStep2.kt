package com.misavo.mpesa.viewmodel

/**
 * Only turns the view model's processing flag off, as steps 3 to 5 do.
 */
internal suspend fun MpesaViewModel.processPaymentStep2() {
    setProcessing(false)
}
