@file:JvmName("UserKt")

package com.misavo.tips.domain.model

/**
 * Checks if the user is allowed access to a specific premium feature.
 */
fun User.canAccessFeature(feature: PremiumFeature): Boolean {
    // A missing subscription or feature list yields false.
    return subscriptionInfo?.features?.contains(feature) == true
}

/**
 * Returns the number of days remaining on the user's subscription,
 * or null if the user has no subscription.
 */
fun User.daysUntilSubscriptionRenewal(): Int? {
    return subscriptionInfo?.daysRemaining
}

/**
 * Checks if the user's subscription meets or exceeds the required level.
 */
fun User.hasRequiredSubscription(requiredType: SubscriptionType): Boolean {
    // No subscription counts as ordinal 0, so it passes for the first declared type; reordering
    // the enum changes results.
    return (subscriptionInfo?.type?.ordinal ?: 0) >= requiredType.ordinal
}
