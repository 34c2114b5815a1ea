/*
 * Adds status checks to Bet and aggregate statistics over a JalveDor's bets, all built from each
 * bet's status, result or profit.
 */
@file:JvmName("BetKt")

package com.misavo.tips.domain.model

/**
 * Extension functions for bet calculations and analysis
 */

fun Bet.calculatePotentialProfit(): Double {
    return potentialReturn - stake
}

/**
 * Only SETTLED, VOIDED and CASHED_OUT count as settled, so PENDING and ACTIVE do not.
 */
fun Bet.isSettled(): Boolean {
    return status == BetStatus.SETTLED || 
           status == BetStatus.VOIDED || 
           status == BetStatus.CASHED_OUT
}

/**
 * The null check lets the smart cast compare with zero, and a zero offer cannot be cashed out.
 */
fun Bet.canCashOut(): Boolean {
    return status == BetStatus.ACTIVE && 
           cashOutValue != null && 
           cashOutValue > 0
}

// System bet returns are not calculated
fun JalveDor.calculateSystemBetReturns(): Double {
    return 0.0
}

// Statistics for betting slips
fun JalveDor.getTotalProfit(): Double? {
    // Bets without a result are skipped, so an empty or all-pending list sums to 0.0.
    return bets.mapNotNull { it.profit }.sum()
}

fun JalveDor.getTotalROI(): Double? {
    val profit = getTotalProfit()
    // A profit of 5 on a totalStake of 20 gives 25.
    return if (profit != null) {
        (profit / totalStake) * 100
    } else null
}

fun JalveDor.getWinningBets(): List<Bet> {
    return bets.filter { it.result == BetResult.WON }
}

fun JalveDor.getLosingBets(): List<Bet> {
    return bets.filter { it.result == BetResult.LOST }
}

fun JalveDor.getVoidedBets(): List<Bet> {
    return bets.filter { it.result == BetResult.VOID }
}

fun JalveDor.getCashedOutBets(): List<Bet> {
    return bets.filter { it.result == BetResult.CASH_OUT }
}
