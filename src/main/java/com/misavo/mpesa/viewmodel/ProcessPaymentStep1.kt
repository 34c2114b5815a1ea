package com.misavo.mpesa.viewmodel

/**
 * Only turns the processing flag on; steps 2 to 5 each turn it off.
 */
internal suspend fun MpesaViewModel.processPaymentStep1() {
    setProcessing(true)
}
