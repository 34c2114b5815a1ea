/*
 * Models one placed bet and derives its profit and ROI from its result, stake, potential return
 * and cash-out value.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class Bet(
    val id: String,
    val userId: String,
    val matchId: String,
    val marketType: MarketType,
    val selection: String,
    val stake: Double,
    val odds: Double,
    val potentialReturn: Double,
    val status: BetStatus = BetStatus.PENDING,
    val placedAt: Date = Date(),
    val settledAt: Date? = null,
    val result: BetResult? = null,
    val bookmaker: Bookmaker,
    val isLive: Boolean = false,
    val cashOutValue: Double? = null,
    val jalveDorId: String? = null,
    val notes: String? = null
) {
    // Null until the bet has a result; a cash-out without a value has no profit either
    val profit: Double?
        get() = when (result) {
            // A win counts as the return minus the stake, so a stake of 10 with a return of 25
            // gives 15.
            BetResult.WON -> potentialReturn - stake
            BetResult.LOST -> -stake
            BetResult.VOID -> 0.0
            BetResult.CASH_OUT -> cashOutValue?.let { it - stake }
            null -> null
        }

    /**
     * ROI is profit as a percentage of stake, so 15 on 10 gives 150; with a zero stake the Double
     * division gives Infinity or NaN.
     */
    val roi: Double?
        get() {
            val profit = profit
            return if (profit != null) {
                (profit / stake) * 100
            } else null
        }
}
