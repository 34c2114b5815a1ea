/*
 * Bundles one SetPieceStats each for corners, free kicks and penalties.
 */
package com.misavo.tips.domain.model

data class SetPieceMetrics(
    val corners: SetPieceStats,
    val freeKicks: SetPieceStats,
    val penalties: SetPieceStats
)
