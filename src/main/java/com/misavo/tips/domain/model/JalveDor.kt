/*
 * Holds one slip of bets with its stake, odds and potential return; it is stamped with the time of
 * creation, and settledAt and cashOutValue stay null unless set.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class JalveDor(
    val id: String,
    val userId: String,
    val bets: List<Bet>,
    val type: JalveDorType,
    val totalStake: Double,
    val totalOdds: Double,
    val potentialReturn: Double,
    val status: BetStatus = BetStatus.PENDING,
    val createdAt: Date = Date(),
    val settledAt: Date? = null,
    val cashOutValue: Double? = null
) {
    fun getNumberOfSelections(): Int = bets.size
    
    fun isAccumulator(): Boolean = type == JalveDorType.ACCUMULATOR
}
