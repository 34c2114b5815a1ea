package com.misavo.tips.ui.fragments

import app.pelladex.JalveDor
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.StateFlow

// The names the PellaDex screen reads.
/** Whether a user is signed in. */
internal val AuthViewModel.isAuthenticated: StateFlow<Boolean> get() = isLoggedIn

/** A generated slip hits its target when its total odds equal the target (to the cent). */
internal val JalveDor.isExactMatch: Boolean get() = Math.round(totalOdds * 100) == Math.round(targetOdds * 100)

/** Asks before the builder's action goes ahead: onConfirm confirms, onDismiss closes. */
@androidx.compose.runtime.Composable
fun ConfirmActionDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        title = { androidx.compose.material3.Text("Confirm") },
        text = { androidx.compose.material3.Text("Do you want to continue?") },
        confirmButton = { androidx.compose.material3.TextButton(onClick = onConfirm) { androidx.compose.material3.Text("Confirm") } },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Cancel") } }
    )
}
