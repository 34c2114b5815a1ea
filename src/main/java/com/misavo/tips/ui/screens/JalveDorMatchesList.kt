package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/** LazyColumn content holding a single [MatchAnalysisItem]. */
class JalveDorMatchesList(
    val showHeader: Boolean,
    val itemSpacing: Float,
    val match: Match,
    val title: String,
    val subtitle: String,
    val sortOrder: SortOrder,
    val viewModel: JalveDorViewModel,
    val selectedOnly: Boolean,
    val itemContent: Function2<*, *, *>,
    val listState: ma.d_2,
    val gap: Float,
    val color: Long
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(p1: LazyListScope) {
        val scope: LazyListScope = p1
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
        // Adds exactly one item, with no key or content type. A new MatchAnalysisItem is built
        // from the captured values on every invocation.
        scope.item(content = ComposableLambdaImpl(-1902996403, true, item))
    }
}
