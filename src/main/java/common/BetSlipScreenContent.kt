/*
 * Draws the bet slip's footer buttons and its booking, slip-full and info dialogs, all driven by
 * the caller's flags and callbacks. The only state held here is the code typed into the load
 * field. The footer reports a mode and asks to toggle the dialog. The dialog then shows text for
 * generateMode and routes the confirm tap to login, generation or loading. Confirming never closes
 * the dialog itself: only Close and outside taps call onToggleDialog, and they also ask for the
 * footer back.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.components.BookingMode

/**
 * The bet slip's footer (load or generate a booking code) and its booking dialog. In LOAD mode the
 * typed code is handed to onBookingCode; in GENERATE mode (generateMode) the slip is saved under a new
 * code, shown once bookingCode is set. A free account is sent to onLoginRequired instead of generating.
 */
@Composable
fun BetSlipScreenContent(
    showDialog: Boolean,
    showFooterButtons: Boolean,
    generateMode: Boolean,
    isPremium: Boolean,
    error: String?,
    bookingCode: String?,
    onToggleDialog: () -> Unit,
    onFooterVisibilityChange: (Boolean) -> Unit,
    onBookingCode: (String) -> Unit,
    onLoginRequired: () -> Unit,
    onModeChange: (BookingMode) -> Unit,
) {
    if (showFooterButtons) {
        Box(Modifier.fillMaxSize().padding(8.dp), contentAlignment = Alignment.BottomCenter) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The mode is reported before the toggle, so both updates are in place by the next
                // composition that shows the dialog.
                Button(onClick = { onModeChange(BookingMode.LOAD); onToggleDialog() }, modifier = Modifier.weight(1f)) {
                    Text("LOAD CODE")
                }
                Button(onClick = { onModeChange(BookingMode.GENERATE); onToggleDialog() }, modifier = Modifier.weight(1f)) {
                    Text("GENERATE CODE")
                }
            }
        }
    }
    // Returning here drops the dialog from composition, so the remembered code is forgotten and
    // the field starts blank the next time the dialog opens.
    if (!showDialog) return
    val code = remember { mutableStateOf("") }
    // Close and dismissal both toggle the dialog and then ask for the footer to be shown.
    val close = { onToggleDialog(); onFooterVisibilityChange(true) }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(if (generateMode) "Generate Booking Code" else "Load Booking Code") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (generateMode) {
                    // The prompt shows until the caller supplies bookingCode; after that the code
                    // is shown.
                    Text(bookingCode?.let { "Your booking code: $it" } ?: "Save your current slip under a new booking code.")
                } else {
                    OutlinedTextField(value = code.value, onValueChange = { code.value = it }, label = { Text("Booking code") }, singleLine = true)
                }
                // Any error is shown under either mode's content.
                if (error != null) Text(error, color = Color.Red)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                when {
                    // The account check comes first: with generateMode true and isPremium false,
                    // only onLoginRequired runs and nothing is generated.
                    generateMode && !isPremium -> onLoginRequired()
                    // Generation hands onBookingCode an empty string, the same callback that Load
                    // uses with the typed code.
                    generateMode -> onBookingCode("")
                    // In load mode, a blank entry such as "   " does nothing and the dialog stays
                    // open. Any other entry is passed as typed, so " AB12 " keeps its spaces.
                    code.value.isNotBlank() -> onBookingCode(code.value)
                }
            }) { Text(if (generateMode) "Generate" else "Load") }
        },
        dismissButton = { TextButton(onClick = close) { Text("Close") } }
    )
}

/** The slip holds the most selections it can: onClear empties it. */
@Composable
fun BetslipFullDialog(show: Boolean, onDismiss: () -> Unit, onClear: () -> Unit) {
    // Nothing is composed while show is false.
    if (!show) return
    // Clear Slip calls onClear and then onDismiss; Cancel and outside taps only dismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Bet Slip Full") },
        text = { Text("Your bet slip is full. Remove some selections or clear the slip to add more.") },
        confirmButton = { TextButton(onClick = { onClear(); onDismiss() }) { Text("Clear Slip") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** The bet slip's Info event: how the slip works. */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    // OK and an outside tap both call onDismiss; this dialog has no other action.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Bet Slip") },
        text = { Text("Add selections from the matches, swipe a selection left to move it to the recycle bin, and load or generate booking codes to share slips.") },
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }
    )
}
