/*
 * Holds the arguments of one ActionButtons call and replays that call when invoked with a
 * composer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.n_2

/** Recomposes [ActionButtons] with the captured arguments. */
class ActionButtonContent2(
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val enabled: Boolean,
    val checked: Boolean,
    val onTrailingClick: () -> Unit,
    val showBadge: Boolean,
    val label: String,
    val loading: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(p1: n_2, p2: Int) {
        // The incoming p2 is ignored; changedFlags gets bit 0 set (6 becomes 7) before passing
        // through t_2.I, while defaultFlags is passed unchanged.
        ActionButtons(onClick, onLongClick, enabled, checked, onTrailingClick, showBadge, label, loading, p1, androidx.compose.runtime.t_2.I(changedFlags or 0x1), defaultFlags)
    }
}
