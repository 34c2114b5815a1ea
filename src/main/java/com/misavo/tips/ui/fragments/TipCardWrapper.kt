/*
 * Composable lambda that keeps its arguments as fields and, when invoked, forwards them all to
 * TipsComposables.TipToggleSection along with the composer.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.ColumnScope
import app.pelladex.PellaDexUiState

class TipCardWrapper(
    @JvmField val showmore: PellaDexUiState,
    @JvmField val onClick: nb.a<za.y_2>,
    @JvmField val content: nb.f_2<ColumnScope, androidx.compose.runtime.n_2, Int, za.y_2>,
    @JvmField val animEnabled: nb.a<za.y_2>,
    @JvmField val pieces: Boolean,
    @JvmField val colorIndex: nb.c_2<Boolean, za.y_2>,
    @JvmField val innerRadius: String,
    @JvmField val startAngle: nb.c_2<String, za.y_2>,
    @JvmField val sweepAngle: Int,
    @JvmField val topLeft: Int,
) : kotlin.jvm.internal.l_2(2), nb.e_2<androidx.compose.runtime.n_2, Int, za.y_2> {

    /**
     * sweepAngle is OR-ed with 1 and passed through t_2.I into the composer-flags position, while
     * topLeft is passed unchanged as the final argument.
     */
    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int): za.y_2 {
        TipsComposables.TipToggleSection(
            showmore, onClick, content, animEnabled, pieces, colorIndex, innerRadius, startAngle, composer,
            androidx.compose.runtime.t_2.I(sweepAngle or 1), topLeft
        )
        return za.y_2.a
    }
}
