package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState

/**
 * A button of the delete confirmation dialog (DeleteLambda): variant 0 is Cancel and only closes
 * the dialog; any other variant closes it and runs the confirmed action.
 */
class DialogButtonAction(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        if (variant != 0) onConfirm()
    }
}
