/*
 * Bundles five analysis results (expected goals, defence, attack, set pieces and momentum) into
 * one value with read-only properties.
 */
package com.misavo.tips.domain.model

data class StatisticalAnalysis(
    val expectedGoals: ExpectedGoalsAnalysis,
    val defensiveStrength: DefensiveAnalysis,
    val attackingPotential: AttackingAnalysis,
    val setPieces: SetPiecesAnalysis,
    val momentum: MomentumAnalysis
)
