/*
 * Describes one user's tip on a match: market, selection, odds and stake, plus status and
 * timestamps. settledAt may be null, and the engagement counts default to zero.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class Tip(
    val id: String,
    val matchId: String,
    val userId: String,
    val market: String,
    val selection: String,
    val odds: Double,
    val stake: Double,
    val isPremium: Boolean,
    val isVerified: Boolean,
    val status: TipStatus,
    val createdAt: Date,
    val updatedAt: Date,
    val settledAt: Date?,
    val likes: Int = 0,
    val comments: Int = 0,
    val shares: Int = 0,
    val analysis: String? = null,
    val confidence: Int = 0,
    val tags: List<String> = emptyList()
)
