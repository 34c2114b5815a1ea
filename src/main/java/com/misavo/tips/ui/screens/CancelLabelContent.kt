package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import app.collections.TextUnits

/**
 * The "Cancel" label of the subscription dialog's cancel button, sized by the window's tier. These
 * lines were the last branch of androidx.compose.animation.h_2, whose other kinds stay out of the
 * build.
 */
class CancelLabelContent(private val config: LayoutConfig) : (RowScope, n_2, Int) -> Unit {
    override fun invoke(group: RowScope, composer: n_2, bits: Int) {
        // This skips only when the masked bits equal 16 and H() reports true.
        if ((bits and 0x51) == 16) {
            val r = composer as r_2
            if (r.H()) {
                r.W()
                return
            }
        }
        u9_2.b(
            "Cancel",
            null,
            0L,
            // Font size in sp, by the screen's size class
            TextUnits.sp(
                when (config.windowType.ordinal) {
                    // A size class with an ordinal past 2 reaches the throwing branch.
                    0 -> 14
                    1 -> 15
                    2 -> 16
                    else -> throw NoWhenBranchMatchedException()
                }
            ),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131062
        )
    }
}
