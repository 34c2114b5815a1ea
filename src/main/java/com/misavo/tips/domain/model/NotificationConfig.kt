package com.misavo.tips.domain.model

/**
 * Notification configuration for screenshot attempts
 */
data class NotificationConfig(
    var showWarning: Boolean = true,     // Show warning message when screenshot attempted
    var warningMessage: String = "Screenshots are disabled for security reasons",
    var warningDuration: Long = 3000L,   // Duration to show warning
    var logAttempts: Boolean = true,     // Log screenshot attempts
    var notifyAdmins: Boolean = false    // Send notification to admins
)
