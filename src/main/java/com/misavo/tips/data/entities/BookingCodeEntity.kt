package com.misavo.tips.data.entities

import com.misavo.tips.domain.model.BetSelection

/**
 * A new code starts with isLoaded (uploaded) false and an empty collection unless the caller passes other
 * values.
 */
data class BookingCodeEntity(
    val code: String,
    val userId: String,
    val selections: List<BetSelection>,
    val createdAt: Long,
    val expiresAt: Long,
    val isLoaded: Boolean = false,
    val collection: String = ""
)
