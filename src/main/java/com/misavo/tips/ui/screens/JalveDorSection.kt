package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class JalveDorSection(
    private val match: Match,
    private val isEnabled: Boolean,
    private val viewModel: JalveDorViewModel,
    private val isCompact: Boolean,
    private val content: (Composer, Int) -> kotlin.Unit,
    private val title: String,
    private val listState: LazyListState,
    private val header: (Any?) -> kotlin.Unit,
    private val flags: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are positional, so their order must match MarketSortedList's parameters. flags
        // gets its lowest bit set and goes through updateChangedFlags first; changed and the
        // incoming changedFlags are not used for that.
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
