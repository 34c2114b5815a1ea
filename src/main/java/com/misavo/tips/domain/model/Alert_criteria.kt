/*
 * Decides whether an alert fires and may notify: shouldTrigger tests a value against a condition,
 * canNotify checks the enabled flag and minimum spacing, and isInQuietHours checks the local hour.
 */
package com.misavo.tips.domain.model

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Only OddsThreshold is evaluated; every other condition type returns false. EQUAL_TO uses exact
 * Double equality.
 */
fun AlertCriteria.shouldTrigger(condition: AlertCondition, value: Double): Boolean {
    return when (condition) {
        is AlertCondition.OddsThreshold -> {
            when (condition.comparison) {
                ComparisonType.GREATER_THAN -> value > condition.threshold
                ComparisonType.LESS_THAN -> value < condition.threshold
                ComparisonType.EQUAL_TO -> value == condition.threshold
                ComparisonType.NOT_EQUAL_TO -> value != condition.threshold
                ComparisonType.GREATER_THAN_OR_EQUAL -> value >= condition.threshold
                ComparisonType.LESS_THAN_OR_EQUAL -> value <= condition.threshold
            }
        }
        else -> false
    }
}

fun AlertCriteria.canNotify(lastNotificationTime: Date?): Boolean {
    if (!isEnabled) return false

    // Check minimum interval between notifications
    if (lastNotificationTime != null) {
        val millisSinceLastNotification = Date().time - lastNotificationTime.time
        // minInterval is in minutes: with 5, a notice sent 2 minutes ago gives 120000 < 300000, so
        // this returns false.
        if (millisSinceLastNotification < notificationPreferences.minInterval * 60000) {
            return false
        }
    }

    return true
}

fun AlertCriteria.isInQuietHours(currentTime: Date): Boolean {
    // Null quietHours makes the let null, which == true turns into false.
    return notificationPreferences.quietHours?.let { quietHours ->
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(quietHours.timeZone))
        calendar.time = currentTime
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        if (quietHours.startHour <= quietHours.endHour) {
            // Both ends are inclusive: with 9..17, 17:45 still counts.
            hour in quietHours.startHour..quietHours.endHour
        } else {
            // Quiet hours wrap past midnight
            hour >= quietHours.startHour || hour <= quietHours.endHour
        }
    } == true
}

// Factory function to create alert criteria
fun createAlertCriteria(init: AlertCriteriaBuilder.() -> Unit): AlertCriteria {
    return AlertCriteriaBuilder().apply(init).build()
}
