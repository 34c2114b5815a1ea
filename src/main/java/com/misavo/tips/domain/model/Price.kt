/*
 * Holds an amount in a named currency; both discount fields default to null when no discount
 * applies.
 */
package com.misavo.tips.domain.model

data class Price(
    val amount: Double,
    val currency: String,
    val discountedAmount: Double? = null,
    val discountDuration: Int? = null
)
