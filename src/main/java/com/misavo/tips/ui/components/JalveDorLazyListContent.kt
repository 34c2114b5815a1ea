/*
 * Builds the lazy list body for the match list. Each invocation creates one content-type function
 * and one row lambda, then tells the list how many rows to emit. Rows come from MatchListItem,
 * which gets the whole list along with each row index.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.chat.IndexedItemMapper

/**
 * Fills a lazy list with one row per match in jalveDorItems. The flags, maps and callbacks are
 * captured once and shared by every row.
 */
internal class JalveDorLazyListContent(
    private val jalveDorItems: List<Match>,
    private val isResultsEntryMode: Boolean,
    private val namingViewModel: NamingViewModel?,
    private val jalveDorViewModel: JalveDorViewModel?,
    private val selectedKeys: Set<String>,
    private val selections: Map<String, String>,
    private val matchScores: Map<String, String>,
    private val onBetSelection: (Match, String, String) -> Unit,
    private val onSelectionModelResetRequested: (Match) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(targetList: LazyListScope) {
        // The mapper and the row lambda both read this same list, so the row count and the lookups
        // by index stay consistent.
        val sliceItems = jalveDorItems
        // Content type per index, derived from the default item content type
        val contentType = IndexedItemMapper(ComponentLambda.ALWAYS_NULL, sliceItems, 2)
        // The row lambda is wrapped with a fixed key and tracking enabled, so Compose can follow
        // it across recompositions. Each captured value reaches every row unchanged.
        val itemContent = composableLambdaInstance(
            -632812321,
            true,
            MatchListItem(
                sliceItems,
                isResultsEntryMode,
                namingViewModel,
                jalveDorViewModel,
                selectedKeys,
                selections,
                matchScores,
                onBetSelection,
                onSelectionModelResetRequested
            )
        )
        // A null key makes Compose key rows by position, so row state follows the index, not the
        // match. For example, with 5 matches, indices 0 to 4 are requested.
        targetList.items(
            sliceItems.size,
            null,
            contentType,
            androidx.compose.runtime.r_2.unchecked<@Composable LazyItemScope.(Int) -> Unit>(itemContent)
        )
    }
}
