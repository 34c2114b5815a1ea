/*
 * Describes a payment option; last digits and expiry default to null, isDefault to false.
 */
package com.misavo.tips.domain.model

data class PaymentMethod(
    val id: String,
    val type: PaymentType,
    val lastFourDigits: String? = null,
    val expiryDate: String? = null,
    val isDefault: Boolean = false
)
