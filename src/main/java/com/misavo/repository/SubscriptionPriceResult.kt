/*
 * Monthly and yearly prices in one currency, plus a base LocalPriceResult.
 */
package com.misavo.repository

data class SubscriptionPriceResult(
    val monthlyPrice: String,
    val yearlyPrice: String,
    val currency: String,
    val baseResult: LocalPriceResult
)
