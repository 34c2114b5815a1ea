package com.misavo.tips.domain.model

/**
 * User notification preferences
 */
data class NotificationPreferences(
    val pushEnabled: Boolean = true,
    val emailEnabled: Boolean = false,
    val soundEnabled: Boolean = true,
    val vibrationEnabled: Boolean = true,
    val quietHours: QuietHours? = null,
    val minInterval: Int = 5
)
