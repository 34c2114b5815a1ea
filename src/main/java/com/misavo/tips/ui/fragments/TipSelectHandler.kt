/*
 * Both values of kind take the same path: the tip is wrapped in a one-element list for
 * handleFetchedTips, and nothing happens while state is false.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.tips.FreeTipsViewModel

/** Passes a tapped [FreeTip] on to [viewModel] while [state] is true. */
class TipSelectHandler(
    private val state: MutableState<Boolean>,
    private val viewModel: FreeTipsViewModel,
    private val kind: Int,
) : (FreeTip) -> Unit {
    override fun invoke(tip: FreeTip) {
        when (kind) {
            0 -> if (state.value) viewModel.handleFetchedTips(listOf(tip))
            else -> if (state.value) viewModel.handleFetchedTips(listOf(tip))
        }
    }
}
