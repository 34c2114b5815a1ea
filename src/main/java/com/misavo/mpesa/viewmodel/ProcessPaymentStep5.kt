package com.misavo.mpesa.viewmodel

/**
 * Only clears the processing flag, as the polling step and steps 2 to 4 do.
 */
internal suspend fun MpesaViewModel.processPaymentStep5() {
    setProcessing(false)
}
