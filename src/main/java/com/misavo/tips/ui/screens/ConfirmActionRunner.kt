/*
 * Holds a choice fixed at construction and, when invoked, either passes title and message to
 * onConfirm or calls onDismiss.
 */
package com.misavo.tips.ui.screens

private class ConfirmActionRunner(
    private val isPrimary: Boolean,
    private val onConfirm: (String, String) -> Unit,
    private val title: String,
    private val message: String,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isPrimary) onConfirm(title, message) else onDismiss()
    }
}
