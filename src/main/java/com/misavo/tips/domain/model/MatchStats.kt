/*
 * Holds one match's event counts, each defaulting to zero when omitted.
 */
package com.misavo.tips.domain.model

data class MatchStats(
    val corners: Int = 0,
    val yellowCards: Int = 0,
    val redCards: Int = 0,
    val fouls: Int = 0,
    val penalties: Int = 0,
    val shots: Int = 0
)
