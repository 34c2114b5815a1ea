/*
 * Holds one slip selection whose fields all have defaults, a random UUID id and a creation time.
 */
package com.misavo.tips.domain.model

import java.util.UUID

/**
 * Represents a bet selection in the bet slip
 */
data class BetSelection(
    val id: String = UUID.randomUUID().toString(),
    val matchId: String = "",
    val match: String = "",
    val competition: String = "",
    val country: String = "",
    val kickoffTime: String = "",
    val selectionType: String = "",
    val selection: String = "",
    val odds: Double = 0.0,
    val stake: Double = 1.0,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Gross payout including the stake, so a stake of 2 at odds of 3.5 gives 7.
     */
    val potentialWinnings: Double
        get() = stake * odds
}
