/*
 * Only clears the view model's processing flag; no other state changes.
 */
package com.misavo.mpesa.viewmodel

internal suspend fun MpesaViewModel.launchPollingStep() {
    setProcessing(false)
}
