package com.misavo.tips.domain.model

/**
 * Notification configuration for screenshot attempts
 */
data class NotificationConfig(
    val showWarning: Boolean = true,     // Show warning message when screenshot attempted
    val warningMessage: String = "Screenshots are disabled for security reasons",
    val warningDuration: Long = 3000L,   // Duration to show warning
    val logAttempts: Boolean = true,     // Log screenshot attempts
    val notifyAdmins: Boolean = false    // Send notification to admins
)
