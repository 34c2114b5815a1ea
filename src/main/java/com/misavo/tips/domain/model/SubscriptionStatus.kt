/*
 * Six states a subscription can be in, from ACTIVE to PAUSED.
 */
package com.misavo.tips.domain.model

enum class SubscriptionStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    PAST_DUE,
    PENDING,
    PAUSED
}
