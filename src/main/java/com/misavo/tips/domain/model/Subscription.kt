package com.misavo.tips.domain.model

import java.util.Date

/**
 * Modelo de dominio para suscripciones
 */
data class Subscription(
    val id: String,
    val userId: String,
    val plan: SubscriptionPlan,
    val status: SubscriptionStatus,
    val startDate: Date,
    val endDate: Date,
    val isAutoRenewEnabled: Boolean = true,
    val paymentMethod: PaymentMethod? = null,
    val lastBillingDate: Date? = null,
    val nextBillingDate: Date? = null,
    val cancellationDate: Date? = null,
    val trialEndDate: Date? = null
) {
    /**
     * Verifica si la suscripción está activa
     */
    fun isActive(): Boolean {
        // Both checks must pass: an ACTIVE status past endDate still counts as inactive, and
        // endDate itself is excluded.
        return status == SubscriptionStatus.ACTIVE && Date().before(endDate)
    }

    /**
     * Verifica si la suscripción está en período de prueba
     */
    fun isInTrial(): Boolean {
        return trialEndDate != null && Date().before(trialEndDate)
    }

    /**
     * Obtiene los días restantes hasta que expire
     */
    fun getDaysRemaining(): Int {
        val diff = endDate.time - Date().time
        // Whole days, truncated toward zero: 36 hours left gives 1, 12 hours gives 0, and the
        // value goes negative once expired.
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Obtiene los días restantes del período de prueba
     */
    fun getTrialDaysRemaining(): Int? {
        if (trialEndDate == null) return null
        val diff = trialEndDate.time - Date().time
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }
}
