/*
 * Pairs home and away set-piece metrics into one immutable value.
 */
package com.misavo.tips.domain.model

data class SetPiecesAnalysis(
    val homeSetPieces: SetPieceMetrics,
    val awaySetPieces: SetPieceMetrics
)
