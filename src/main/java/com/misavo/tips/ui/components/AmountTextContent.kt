// updateChangedFlags is @PublishedApi internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition lambda that calls [HalfAnalysisComponents.drawLeadRetentionRow] again with the captured arguments.
 */
class AmountTextContent(
    val text: String,
    val amount: Double,
    val color: Boolean,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The 0x01 bit forces drawLeadRetentionRow to recompose with the captured text, amount and
        // color instead of skipping.
        HalfAnalysisComponents.drawLeadRetentionRow(
            text,
            amount,
            color,
            composer,
            updateChangedFlags(flags or 0x01)
        )
    }
}
