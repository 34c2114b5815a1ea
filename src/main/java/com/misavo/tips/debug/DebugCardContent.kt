/*
 * Lays out the debug actions as a padded column of full-width buttons. Each button's click handler
 * is a callable object built from the shared context, the subscription monitor and the state
 * holders. busyState and the presence of a signed-in user decide which buttons are enabled.
 * busyState also drives the spinner in one button's label. Content is an extension on ColumnScope,
 * so it can only be called from inside a column.
 */
package com.misavo.tips.debug

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.f_2
import com.google.firebase.auth.FirebaseUser
import app.match.sync.SubscriptionMonitor

class DebugCardContent(
    private val user: FirebaseUser?,
    private val context: Context,
    private val subscriptionService: SubscriptionMonitor,
    private val daysState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val checkingState: MutableState<Int?>,
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Actions", style = MaterialTheme.typography.titleMedium)

            // The refresh, start-monitoring and stop-monitoring handlers all receive daysState.
            // These three buttons stay enabled regardless of the user or the busy flag.
            Button(
                onClick = RefreshStatusAction(context, subscriptionService, daysState),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busyState.value,
                content = { Text("Refresh Status") }
            )

            // This button is disabled while busy or when there is no user. f_2 receives
            // checkingState and the literal 1. The label is DebugButtonContent index 0, whose
            // RowScope overload replaces the text with a spinner while busyState is true.
            Button(
                onClick = f_2(user, context, busyState, subscriptionService, checkingState, 1),
                modifier = Modifier.fillMaxWidth(),
                enabled = !busyState.value && user != null,
                content = { DebugButtonContent(busyState, 0)(this) }
            )

            // Handler 0 launches the immediate check and handler 1 the forced logout. Both need a
            // signed-in user but, unlike the button above, ignore busyState.
            Button(
                onClick = DebugActionHandler(subscriptionService, context, 0),
                modifier = Modifier.fillMaxWidth(),
                enabled = user != null,
                content = { Text("Trigger Immediate Check") }
            )

            Button(
                onClick = DebugActionHandler(subscriptionService, context, 1),
                modifier = Modifier.fillMaxWidth(),
                enabled = user != null,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                content = { Text("Force Logout") }
            )

            Button(
                onClick = MonitorToggleAction(context, subscriptionService, daysState),
                modifier = Modifier.fillMaxWidth(),
                content = { Text("Start Monitoring") }
            )

            Button(
                onClick = StopMonitoringAction(context, subscriptionService, daysState),
                modifier = Modifier.fillMaxWidth(),
                content = { Text("Stop Monitoring") }
            )
        }
    }
}
