/*
 * Same label as ContinueButtonLabel, but in fully opaque white, with the same width-based font
 * size. The success dialog uses it inside its enabled button, where the full-strength colour
 * stands out against the green container.
 */
package com.misavo.mpesa.ui

import ab.h0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

internal class ContinueButtonLabelWhite(
    private val screenWidth: Float,
) : (RowScope, n_2, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: n_2, changed: Int) {
        val largeFontSize = 16
        // When (changed and 0x51) equals 16 and H() is true, W() runs and nothing is drawn. The
        // dialog passes 0, so this path is not taken there.
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as r_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }
        // Below 400 the size is 14, otherwise 16. For example, 399.5 gives 14 and 400 gives 16,
        // each passed through h0.c0.
        val style: TextStyle = ((composer as r_2).m(ga_2.a) as Typography).titleMedium.copy(
            fontSize = h0.c0(if (Dp(screenWidth) < Dp(400F)) 14 else largeFontSize)
        )
        u9_2.b(
            "CONTINUE TO APP",
            null,
            Color.White,
            0L,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            196998,
            0,
            65498
        )
    }
}
