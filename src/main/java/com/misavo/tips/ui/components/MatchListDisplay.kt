package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.r_2
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

/** The match list (MatchList) as the compiled-form match screens call it. */
object MatchListContent {
    /**
     * MatchList in its compiled form (the composer, two changed words and the default mask last):
     * the starred ids and their toggle (a match id), premium, the list state, the scroll strip, and
     * the results and odds states by match id.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun display(
        matches: List<*>,
        onMatchClick: (Match, String, String) -> Unit,
        jalveDorViewModel: JalveDorViewModel?,
        namingViewModel: NamingViewModel?,
        favoriteMatchIds: Set<*>,
        onFavoriteToggle: (String) -> Any?,
        autoRefreshEnabled: Boolean,
        listState: LazyListState?,
        showScrollProgress: Boolean,
        sectionTitlesByKey: Map<*, *>,
        extrasByKey: Map<*, *>,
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
                favoriteMatchIds = favoriteMatchIds.filterIsInstance<String>().toSet(),
                onFavoriteToggle = { id -> onFavoriteToggle(id) },
                autoRefreshEnabled = autoRefreshEnabled,
                listState = listState,
                showScrollProgress = showScrollProgress,
                sectionTitlesByKey = sectionTitlesByKey as Map<String, String>,
                extrasByKey = extrasByKey as Map<String, String>
            )
        }
    }
}
