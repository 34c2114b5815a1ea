/*
 * Four boolean flags for home advantage, form, scoring potential and defensive solidity.
 */
package com.misavo.tips.domain.model

data class TeamComparison(
    val homeAdvantage: Boolean,
    val formAdvantage: Boolean,
    val scoringPotential: Boolean,
    val defensiveSolidity: Boolean
)
