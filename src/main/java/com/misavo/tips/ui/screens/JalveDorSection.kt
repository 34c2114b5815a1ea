/*
 * Holds everything MarketSortedList needs so the call can be invoked later with a Composer. The
 * private helper then runs one of two MarketSortedList overloads, chosen by bit 0x40 of its last
 * argument.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class JalveDorSection(
    private val match: Match,
    private val isEnabled: Boolean,
    private val viewModel: JalveDorViewModel,
    private val isCompact: Boolean,
    private val content: (String, String) -> kotlin.Unit,
    private val title: String,
    private val listState: LazyListState,
    private val header: (Boolean) -> kotlin.Unit,
    private val flags: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored flags get bit 1 set before going through updateChangedFlags, and the changed
        // field is passed as the helper's default mask.
        MarketSortedList(
            match,
            isEnabled,
            viewModel,
            isCompact,
            content,
            title,
            listState,
            header,
            composer,
            updateChangedFlags(this.flags or 1),
            this.changed
        )
    }
}

/** MarketSortedList's compiled form (a set default bit 0x40 takes listState's default). */
private fun MarketSortedList(match: Match, isSignedIn: Boolean, viewModel: JalveDorViewModel, isEnabled: Boolean, onSortClick: (String, String) -> Unit, sortClick: String?, listState: LazyListState, onScrollChange: (Boolean) -> Unit, composer: Composer, changed: Int, default: Int) {
    // If bit 0x40 is set, listState is left out and the overload's own default applies; for
    // example, 0x41 takes the first branch and 0x01 the second.
    val block: @Composable () -> Unit = {
        if (default and 0x40 != 0) MarketSortedList(match, isSignedIn, viewModel, isEnabled, onSortClick, sortClick, onScrollChange = onScrollChange)
        else MarketSortedList(match, isSignedIn, viewModel, isEnabled, onSortClick, sortClick, listState, onScrollChange)
    }
    // The lambda is cast so it can be run directly with the caller's composer and a changed value
    // of 1.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
