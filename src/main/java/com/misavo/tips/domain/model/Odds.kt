/*
 * Holds one bookmaker's price with its time, availability and optional stake cap.
 */
package com.misavo.tips.domain.model

import java.util.Date

data class Odds(
    val bookmaker: Bookmaker,
    val value: Double,
    val timestamp: Date,
    val isAvailable: Boolean,
    val maxStake: Double?
)
