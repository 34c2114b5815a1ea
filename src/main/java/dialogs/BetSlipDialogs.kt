package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Shown when a bet-slip action needs an approved (premium) account. */
@Composable
fun AccessRequiredDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Access Required") },
        text = { Text("This feature is available to approved members only. Sign in with an approved account to use it.") },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}

/** Shown on the bet slip's Error event; the slip state's error tells what went wrong. */
@Composable
fun BetSlipAlertDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Bet Slip") },
        text = { Text("Something went wrong with your bet slip. Please try again.") },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
