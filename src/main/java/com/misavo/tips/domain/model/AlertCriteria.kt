/*
 * Immutable record of one user's alert: its kind, condition list, notification settings, enabled
 * flag, creation time and last trigger time.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class AlertCriteria(
    val id: String,
    val userId: String,
    val type: AlertType,
    val conditions: List<AlertCondition>,
    val notificationPreferences: NotificationPreferences,
    val isEnabled: Boolean = true,
    val createdAt: Date = Date(),
    val lastTriggeredAt: Date? = null
)
