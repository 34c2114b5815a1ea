/*
 * Builds a callback that hides a dialog, then calls onConfirm only if isConfirmed is exactly true
 * at click time; false or null calls onDismiss.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun confirmDialogAction(
    isConfirmed: State<Boolean?>,
    showDialog: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
): () -> Unit = {
    showDialog.value = false
    if (isConfirmed.value == true) onConfirm() else onDismiss()
}
