/*
 * Debug screen that shows the signed-in Firebase user, a remaining-days value and a text status
 * report, followed by an actions card and a close button. On first composition a LaunchedEffect
 * fills the status through the callback of buildStatusReport. When a user is signed in, the same
 * effect also hands the remaining-days state to FetchSubscriptionDays. The status, busy and
 * remaining-days states are remembered here and passed to DebugCardContent, so its actions work on
 * the same values the cards display. buildStatusReport gathers application, monitor and Firebase
 * state synchronously and reports either a text block or an error line.
 */
@file:JvmName("SubscriptionDebugScreenKt")

package com.misavo.tips.debug

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.match.sync.SubscriptionMonitor
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MisavoApplication

@Composable
fun SubscriptionDebugScreen(
    subscriptionMonitor: SubscriptionMonitor,
    onFinish: () -> Unit
) {
    val context = LocalContext.current
    // The state object itself is kept so it can be passed to DebugCardContent, while the delegated
    // status reads and writes the same value.
    val statusState = remember { mutableStateOf("Loading...") }
    var status by statusState
    // Starts at -1, so the card reads "Remaining Days: -1" until another value is stored; the type
    // also allows null, which would be shown as "null".
    val remainingDays = remember { mutableStateOf<Int?>(-1) }
    val busyState = remember { mutableStateOf(false) }

    val currentUser = FirebaseAuth.getInstance().currentUser
    val email = currentUser?.email ?: "No user logged in"

    // Keyed on Unit, so the effect runs once when the screen enters composition and does not rerun
    // on recomposition.
    LaunchedEffect(Unit) {
        buildStatusReport(context, subscriptionMonitor) { result ->
            status = result
        }
        // The busy flag passed here is a new, unremembered state, separate from busyState used by
        // the actions card; nothing runs when no user is signed in.
        currentUser?.let { FetchSubscriptionDays(subscriptionMonitor, it, context, remainingDays, mutableStateOf(false)).fetch() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = "Firebase User: $email")
                Text(text = "Remaining Days: ${remainingDays.value}")
            }
        }

        Card(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = status,
                modifier = Modifier.padding(16.dp)
            )
        }

        // The actions card: refresh, days check, immediate check, force logout, start and stop.
        Card(modifier = Modifier.fillMaxWidth()) {
            // with(...) makes the DebugCardContent instance the receiver so Content() is called on
            // it; it shares statusState, busyState and remainingDays with the cards above.
            with(DebugCardContent(currentUser, context, subscriptionMonitor, statusState, busyState, remainingDays)) { Content() }
        }

        Button(
            onClick = onFinish,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Close")
        }
    }
}

/**
 * Calls onResult synchronously, either with the assembled report or, if any Exception is thrown
 * while gathering it, with an error line that carries the exception message.
 */
fun buildStatusReport(
    context: Context,
    subscriptionMonitor: SubscriptionMonitor,
    onResult: (String) -> Unit
) {
    try {
        // as? yields null when the application is not a MisavoApplication, and a placeholder
        // line is shown instead.
        val application = context.applicationContext as? MisavoApplication
        val applicationStatus = application?.getApplicationStatus() ?: "Application status not available"

        val monitorStatus = subscriptionMonitor.getMonitorStatus()
        // Printed as the raw epoch millisecond count, with no date formatting.
        val currentTimeMillis = System.currentTimeMillis()

        val currentUser = FirebaseAuth.getInstance().currentUser
        val email = currentUser?.email ?: "None"

        // trimIndent strips the shared leading indentation and the blank first and last lines; the
        // inner blank lines remain to separate the three sections.
        onResult("""
            $applicationStatus
            
            Current Time: $currentTimeMillis
            Firebase User: $email
            
            $monitorStatus
        """.trimIndent())
    } catch (e: Exception) {
        onResult("Error getting status: ${e.message}")
    }
}
