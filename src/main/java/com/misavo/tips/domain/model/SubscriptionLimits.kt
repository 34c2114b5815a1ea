package com.misavo.tips.domain.model

/**
 * Límites del plan de suscripción
 */
data class SubscriptionLimits(
    val maxAlerts: Int,
    val maxPredictions: Int,
    val maxHistoricalData: Int,
    val maxApiCalls: Int,
    val maxDevices: Int
)
