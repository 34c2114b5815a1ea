/*
 * Calls TipWidgets.tipsSection with the stored modifier, weight and defaultFlags, after t_2.I
 * receives changed with its lowest bit forced on (for example 6 becomes 7).
 */
package com.misavo.tips.ui.fragments

import androidx.compose.ui.Modifier
import widgets.TipWidgets

class TipsCardLambda(
    val modifier: Modifier,
    val weight: Float,
    val changed: Int,
    val defaultFlags: Int
) : (androidx.compose.runtime.n_2, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.n_2, changedFlags: Int) {
        val updatedFlags = androidx.compose.runtime.t_2.I(changed or 1)
        TipWidgets.tipsSection(modifier, weight, composer, updatedFlags, defaultFlags)
    }
}
