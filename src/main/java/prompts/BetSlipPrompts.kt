package prompts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Some selections' matches are gone or started: onRemove drops those selections and keeps the rest. */
@Composable
fun MatchNotAvailableDialog(show: Boolean, onDismiss: () -> Unit, onRemove: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Match Not Available") },
        text = { Text("Some matches in your slip have started or are no longer available.") },
        confirmButton = { TextButton(onClick = { onRemove(); onDismiss() }) { Text("Remove") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** The recycler bin is a premium feature: onUpgrade leads to the subscription screen. */
@Composable
fun UpdateDialog(onDismiss: () -> Unit, onUpgrade: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Upgrade Required") },
        text = { Text("Upgrade your plan to use the recycle bin.") },
        confirmButton = { TextButton(onClick = { onDismiss(); onUpgrade() }) { Text("Upgrade") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}
