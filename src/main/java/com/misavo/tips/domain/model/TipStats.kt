/*
 * Per-outcome tip counts plus win rate, average odds, profit and ROI; every field defaults to
 * zero.
 */
package com.misavo.tips.domain.model

data class TipStats(
    val totalTips: Int = 0,
    val wonTips: Int = 0,
    val lostTips: Int = 0,
    val voidTips: Int = 0,
    val cancelledTips: Int = 0,
    val winRate: Double = 0.0,
    val averageOdds: Double = 0.0,
    val profit: Double = 0.0,
    val roi: Double = 0.0  // Return on Investment
)
