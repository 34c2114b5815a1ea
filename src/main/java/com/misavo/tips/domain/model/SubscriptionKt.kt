@file:JvmName("SubscriptionKt")

package com.misavo.tips.domain.model

/**
 * Extensiones para el modelo Subscription
 */

/**
 * Extensión para verificar si una suscripción puede acceder a una función específica
 */
fun Subscription.canAccess(feature: PremiumFeature): Boolean {
    return isActive() && plan.features.contains(feature)
}

/**
 * Crea un plan de suscripción mediante un builder
 */
fun createSubscriptionPlan(init: SubscriptionPlanBuilder.() -> Unit): SubscriptionPlan {
    val builder = SubscriptionPlanBuilder()
    builder.init()
    return builder.build()
}

/**
 * Extensión para obtener el descuento porcentual de un plan
 */
fun SubscriptionPlan.getDiscountPercentage(): Int? {
    val discountedAmount = price.discountedAmount?.toDouble() ?: return null
    // Truncated percent off the full price: 90 discounted to 60 gives 33.
    return ((price.amount - discountedAmount) / price.amount * 100).toInt()
}

/**
 * Extensión para calcular el precio mensual equivalente
 */
fun SubscriptionPlan.getMonthlyPrice(): Double {
    // Must cover every BillingPeriod; annual 120 gives 10 per month.
    return when (billingPeriod) {
        BillingPeriod.MONTHLY -> price.amount
        BillingPeriod.QUARTERLY -> price.amount / 3
        BillingPeriod.SEMI_ANNUAL -> price.amount / 6
        BillingPeriod.ANNUAL -> price.amount / 12
    }
}

/**
 * Extensión para verificar si una suscripción es elegible para prueba
 */
fun Subscription.isEligibleForTrial(): Boolean {
    // Any earlier trial or cancellation rules out another trial.
    return trialEndDate == null && cancellationDate == null && status != SubscriptionStatus.ACTIVE
}

/**
 * Extensión para verificar si la suscripción debería renovarse pronto
 */
fun Subscription.shouldRenewSoon(): Boolean {
    // True within the last seven whole days, including the final partial day, where days remaining
    // is 0.
    return isActive() &&
            isAutoRenewEnabled &&
            getDaysRemaining() <= 7 &&
            status != SubscriptionStatus.CANCELLED
}
