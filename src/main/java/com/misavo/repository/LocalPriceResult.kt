/*
 * Holds one localized price with its location, currency and rate as strings, plus optional user
 * details.
 */
package com.misavo.repository

data class LocalPriceResult(
    val country: String,
    val countryCode: String,
    val city: String,
    val region: String,
    val currency: String,
    val price: String,
    val usdInput: String,
    val rate: String,
    val userEmail: String? = null,
    val userName: String? = null
)
