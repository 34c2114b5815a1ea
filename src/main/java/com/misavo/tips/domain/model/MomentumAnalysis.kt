package com.misavo.tips.domain.model

/**
 * Momentum analysis for both teams
 */
data class MomentumAnalysis(
    val homeMomentum: Double,
    val awayMomentum: Double,
    val homeForm: FormTrend,
    val awayForm: FormTrend
)
