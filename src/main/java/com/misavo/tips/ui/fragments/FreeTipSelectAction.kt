/*
 * Wraps a tip and a callback as a no-argument function that passes the tip's matchId to onSelect,
 * whatever variant is.
 */
package com.misavo.tips.ui.fragments

import com.misavo.tips.domain.model.FreeTip

class FreeTipSelectAction(
    val onSelect: (Any?) -> Unit,
    val tip: FreeTip,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> onSelect(tip.matchId)
            else -> onSelect(tip.matchId)
        }
    }
}
