package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.misavo.tips.domain.model.FreeTip

/** The badge a free tip card shows for how the tip fared: WIN, LOSS, or DRAW while no result is in. */
enum class PredictionKind { WIN, LOSS, DRAW }

/** A tip card's body for a tip's result (TipCard): won shows WIN, lost LOSS, waiting DRAW. */
@Composable
fun ColumnScope.TipCardContent2(tip: FreeTip, result: TipResult) {
    TipCardContent2(
        tip,
        when (result) {
            TipResult.WON -> PredictionKind.WIN
            TipResult.LOST -> PredictionKind.LOSS
            TipResult.WAITING -> PredictionKind.DRAW
        }
    )
}
