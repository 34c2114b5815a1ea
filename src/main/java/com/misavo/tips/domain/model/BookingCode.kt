/*
 * Holds a booking code with its bet selections, owner, counters and string flags; every field has
 * a default, so an instance can be built with no arguments.
 */
package com.misavo.tips.domain.model

import java.util.UUID

/**
 * Each instance gets a fresh random UUID as id unless one is passed; likeCount starts at 1 while
 * likedBy starts empty.
 */
data class BookingCode(
    val id: String = UUID.randomUUID().toString(),
    val code: String = "",
    val selections: List<BetSelection> = emptyList(),
    val createdAt: Long = 0L, // Timestamp
    val userId: String? = null,
    val metadata: Map<String, Any> = emptyMap(),
    val isLoaded: Boolean = false,
    val generalDate: String? = null,
    val likeCount: Int = 1, // Counter for likes, default 1
    val likedBy: List<String> = emptyList(),
    val success: String = "no",
    val bot: String = "no",
    val user: String = "",
    val numberOfPicks: Int = 0, // Number of selections
    val totalOdds: Double = 0.0, // Total odds
    val userTitle: String? = null,
    val rating: Double? = null
)
