/*
 * Describes a bookmaker with its verification flag, payout speed and restrictions.
 */
package com.misavo.tips.domain.model

data class Bookmaker(
    val id: String,
    val name: String,
    val logo: String,
    val isVerified: Boolean,
    val payoutSpeed: PayoutSpeed,
    val restrictions: List<String>
)
