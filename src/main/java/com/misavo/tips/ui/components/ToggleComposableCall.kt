/*
 * A function object that calls MarketCorrelationCards.PlaceholderCard with the stored expanded
 * flag, after setting the lowest bit of the stored change flags.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ToggleComposableCall(
    private val expanded: Boolean,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        MarketCorrelationCards.PlaceholderCard(expanded, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
