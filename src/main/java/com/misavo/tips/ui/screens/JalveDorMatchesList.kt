/*
 * Adds exactly one entry to a lazy list. All twelve captured values are bundled, unchanged and in
 * declaration order, into a MatchAnalysisItem that becomes the content of a single item.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/** LazyColumn content holding a single [MatchAnalysisItem]. */
class JalveDorMatchesList(
    val showHeader: Boolean,
    val itemSpacing: Dp,
    val match: Match,
    val title: String,
    val subtitle: String,
    val sortOrder: MatchVerdict,
    val viewModel: JalveDorViewModel,
    val selectedOnly: Boolean,
    val itemContent: (String, String) -> Unit,
    val listState: ma.d_2,
    val gap: Dp,
    val color: TextUnit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(p1: LazyListScope) {
        val scope: LazyListScope = p1
        // The MatchAnalysisItem is built once per invoke, outside the item lambda, so that lambda
        // captures this one instance.
        val item = MatchAnalysisItem(
            showHeader,
            itemSpacing,
            match,
            title,
            subtitle,
            sortOrder,
            viewModel,
            selectedOnly,
            itemContent,
            listState,
            gap,
            color,
        )
        // Inside item the receiver is the lazy item scope, which is handed to the
        // MatchAnalysisItem instance as its only argument.
        scope.item { item(this) }
    }
}
