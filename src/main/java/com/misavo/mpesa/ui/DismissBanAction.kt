/*
 * A dismiss handler that can be passed wherever a () -> Unit is expected, such as onClick.
 */
package com.misavo.mpesa.ui

import androidx.compose.runtime.MutableState

internal class DismissBanAction(
    private val onDismiss: () -> Unit,
    private val showPermanentBanDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared first, so onDismiss already sees the dialog marked hidden.
        showPermanentBanDialog.value = false
        onDismiss.invoke()
    }
}
