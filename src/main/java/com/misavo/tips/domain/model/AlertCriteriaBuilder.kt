/*
 * Fluent builder for AlertCriteria: each setter changes one field and returns the builder, and
 * build makes a criteria with createdAt and lastTriggeredAt left at their defaults.
 */
package com.misavo.tips.domain.model

import java.util.UUID

class AlertCriteriaBuilder {
    /**
     * Fixed per builder, so every build call gives the same id.
     */
    private var id: String = UUID.randomUUID().toString()
    private var userId: String = ""
    private var type: AlertType = AlertType.CUSTOM
    private val conditions = mutableListOf<AlertCondition>()
    private var notificationPreferences: NotificationPreferences = NotificationPreferences()
    private var isEnabled: Boolean = true

    fun userId(userId: String) = apply { this.userId = userId }
    fun type(type: AlertType) = apply { this.type = type }
    fun addCondition(condition: AlertCondition) = apply { this.conditions.add(condition) }
    fun notificationPreferences(prefs: NotificationPreferences) = apply {
        this.notificationPreferences = prefs
    }
    fun enabled(enabled: Boolean) = apply { this.isEnabled = enabled }

    /**
     * The criteria receives this builder's own condition list, so conditions added later also show
     * up in it.
     */
    fun build(): AlertCriteria = AlertCriteria(
        id = id,
        userId = userId,
        type = type,
        conditions = conditions,
        notificationPreferences = notificationPreferences,
        isEnabled = isEnabled
    )
}
