/*
 * Holds the arguments for one probability row and, when invoked with a composer, draws it through
 * HalfAnalysisComponents.drawProbabilityRow.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class InfoRowContent(
    private val label: String,
    private val amount: Double,
    private val limit: Double,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used; the stored flags get bit 1 set before
        // updateChangedFlags adjusts them.
        HalfAnalysisComponents.drawProbabilityRow(label, amount, limit, enabled, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
