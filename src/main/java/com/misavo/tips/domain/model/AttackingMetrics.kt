/*
 * Holds seven attacking figures for one side as Doubles, allowing fractional values.
 */
package com.misavo.tips.domain.model

data class AttackingMetrics(
    val shotsFor: Double,
    val shotsOnTarget: Double,
    val bigChancesCreated: Double,
    val dribbles: Double,
    val possession: Double,
    val passAccuracy: Double,
    val crossAccuracy: Double
)
