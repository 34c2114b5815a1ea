/*
 * A singleton no-op callback that can be passed wherever a () -> Unit is required.
 */
package com.misavo.mpesa.ui

object MpesaPhoneDialogEmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
