package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.r_2
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

/** The match list (MatchList) as the compiled-form match screens call it. */
object MatchListContent {
    /**
     * Shows [matches] in MatchList with its scroll progress strip; a tap goes to [onMatchClick]. The
     * paging values (lastUpdated, canLoadMore, isLoadingMore, hasMore) and the favourite toggle are
     * the screen's: MatchList loads nothing by itself.
     */
    @JvmStatic
    fun display(
        matches: List<*>,
        onMatchClick: (Match, String, String) -> Unit,
        jalveDorViewModel: JalveDorViewModel?,
        namingViewModel: NamingViewModel?,
        lastUpdated: Long,
        onFavoriteToggle: Any?,
        canLoadMore: Boolean,
        listState: LazyListState?,
        showScrollProgress: Boolean,
        isLoadingMore: Boolean,
        hasMore: Boolean,
        composer: Any?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        r_2.compose(composer) {
            MatchList(
                matches = matches.filterIsInstance<Match>(),
                onMatchClick = onMatchClick,
                jalveDorViewModel = jalveDorViewModel,
                namingViewModel = namingViewModel,
                listState = listState,
                showScrollProgress = showScrollProgress
            )
        }
    }
}
