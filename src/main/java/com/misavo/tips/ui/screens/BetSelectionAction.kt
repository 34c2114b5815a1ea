/*
 * Callback that hands a bet selection to onSelect: the whole selection when mode is 0, otherwise
 * only its id.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.domain.model.BetSelection

class BetSelectionAction(
    private val onSelect: (Any?) -> Unit,
    private val selection: BetSelection,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> onSelect(selection)
            else -> onSelect(selection.id)
        }
    }
}
