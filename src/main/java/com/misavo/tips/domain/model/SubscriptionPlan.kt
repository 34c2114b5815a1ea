/*
 * Immutable description of a subscription plan: its price, billing period, feature set, limits and
 * display ordering, plus free-form string metadata.
 */
package com.misavo.tips.domain.model

data class SubscriptionPlan(
    val id: String,
    val name: String,
    val description: String,
    val price: Price,
    val billingPeriod: BillingPeriod,
    val features: Set<PremiumFeature>,
    val limits: SubscriptionLimits,
    val isPopular: Boolean = false,
    val sortOrder: Int = 0,
    val metadata: Map<String, String> = emptyMap()
)
