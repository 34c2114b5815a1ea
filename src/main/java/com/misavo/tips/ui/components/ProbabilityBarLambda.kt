/*
 * Captures a label with home, draw and away values and, when invoked, passes them to
 * drawThreePercentRow with changedBits ORed with 1 through updateChangedFlags; the incoming
 * changed argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProbabilityBarLambda(
    private val label: String,
    private val homeValue: Double,
    private val drawValue: Double,
    private val awayValue: Double,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        drawThreePercentRow(label, homeValue, drawValue, awayValue, composer, updateChangedFlags(changedBits or 1))
    }
}
