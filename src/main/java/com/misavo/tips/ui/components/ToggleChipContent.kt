/*
 * Captures the arguments for ToggleChip so the chip can be redrawn later through a (Composer, Int)
 * function.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ToggleChipContent(
    private val label: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val colors: CardStyle,
    private val shape: MatchCardColors,
    private val modifier: Modifier,
    private val hint: String,
    private val checked: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Arguments go to ToggleChip in constructor order. changed is ignored: the stored
     * changedFlags, with the lowest bit set, go through updateChangedFlags, and defaultFlags is
     * passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ToggleChip(
            label,
            selected,
            onClick,
            enabled,
            colors,
            shape,
            modifier,
            hint,
            checked,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
