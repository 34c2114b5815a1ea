/*
 * Holds one HalfTimeFullTimeResult and uses kind to pick which HalfAnalysisComponents view to draw
 * when invoked.
 */
package com.misavo.tips.ui.components

import app.analysis.HalfTimeFullTimeResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SwitchedContentComposable(
    private val content: HalfTimeFullTimeResult,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 gives LeadCard, 1 gives LeadSection and any other value gives WinProbabilities.
        // The incoming changed is ignored in favour of the stored flags with the lowest bit set.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> HalfAnalysisComponents.LeadCard(content, composer, flags)
            1 -> HalfAnalysisComponents.LeadSection(content, composer, flags)
            else -> HalfAnalysisComponents.WinProbabilities(content, composer, flags)
        }
    }
}
