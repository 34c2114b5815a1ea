/*
 * Runs one of two debug actions when invoked as a click handler. Action 0 launches a subscription
 * check in the monitor's own scope, and any other value launches a forced logout there. Either way
 * the toast shows at once, before the launched work has finished.
 */
package com.misavo.tips.debug

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch
import app.match.sync.ForceLogoutTask
import app.match.sync.subscriptionCheckJob
import app.match.sync.SubscriptionMonitor

class DebugActionHandler(
    private val subscriptionService: SubscriptionMonitor,
    private val context: Context,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                subscriptionService.scope.launch { subscriptionService.subscriptionCheckJob() }
                Toast.makeText(context, "Triggered immediate subscription check", Toast.LENGTH_SHORT).show()
            }
            else -> {
                subscriptionService.scope.launch { ForceLogoutTask(subscriptionService)() }
                Toast.makeText(context, "Force logout triggered", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
