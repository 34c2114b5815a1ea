package com.misavo.mpesa.viewmodel

/**
 * Only turns the processing flag off, undoing what step 1 turns on.
 */
internal suspend fun MpesaViewModel.processPaymentStep3() {
    setProcessing(false)
}
