package com.misavo.tips.domain.model

import java.util.Date

/**
 * User domain model
 */
data class User(
    val id: String,
    val displayName: String,
    val isPremium: Boolean,
    val createdAt: Date,
    val lastLoginAt: Date,
    val preferences: UserPreferences,
    val subscriptionInfo: SubscriptionInfo?
) {
    /**
     * Subscription status
     */
    val hasActiveSubscription: Boolean
        get() = subscriptionInfo?.isActive == true
    
    /**
     * User is new (last login time equals account creation time)
     */
    val isNewUser: Boolean
        get() = createdAt == lastLoginAt
}
