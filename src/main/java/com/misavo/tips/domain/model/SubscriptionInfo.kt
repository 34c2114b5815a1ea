/*
 * Holds a subscription type, date range and features; both derived values recompute from the
 * current time on each read.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class SubscriptionInfo(
    val type: SubscriptionType,
    val startDate: Date,
    val endDate: Date,
    val features: List<PremiumFeature>
) {
    /**
     * Truncates toward zero, so 36 hours left gives 1 and an expired end date gives zero or
     * negative.
     */
    val daysRemaining: Int
        get() = ((endDate.time - Date().time) / (1000 * 60 * 60 * 24)).toInt()

    val isActive: Boolean
        get() = Date().before(endDate)
}
