/*
 * Defines three no-argument actions that share one context, one monitor and one status state, and
 * any of them can be passed where a () -> Unit click handler is expected. Each one ends by calling
 * buildStatusReport, and its callback writes the result into statusState, which the status section
 * displays. The start and stop actions first change the monitor and show a short toast.
 */
package com.misavo.tips.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.match.sync.SubscriptionMonitor

/**
 * Refreshes the status report without changing the monitor.
 */
class RefreshStatusAction(
    private val context: Context,
    private val subscriptionMonitor: SubscriptionMonitor,
    private val statusState: MutableState<String>,
) : Function0<Unit> {
    /**
     * Only rebuilds the report, and the monitor is left as it is.
     */
    override operator fun invoke() {
        buildStatusReport(context, subscriptionMonitor) { statusState.value = it }
    }
}

/**
 * Starts subscription monitoring and refreshes the status report.
 */
class MonitorToggleAction(
    private val context: Context,
    private val subscriptionMonitor: SubscriptionMonitor,
    private val statusState: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // The monitor is restarted before the report is requested, so the refresh comes after the
        // change.
        subscriptionMonitor.restartChecks()
        Toast.makeText(context, "Started subscription monitoring", Toast.LENGTH_SHORT).show()
        buildStatusReport(context, subscriptionMonitor) { statusState.value = it }
    }
}

/**
 * Stops subscription monitoring and refreshes the status report.
 */
class StopMonitoringAction(
    private val context: Context,
    private val subscriptionMonitor: SubscriptionMonitor,
    private val statusState: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        subscriptionMonitor.stopMonitoring()
        Toast.makeText(context, "Stopped subscription monitoring", Toast.LENGTH_SHORT).show()
        buildStatusReport(context, subscriptionMonitor) { statusState.value = it }
    }
}
