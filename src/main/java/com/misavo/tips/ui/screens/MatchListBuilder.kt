/*
 * Emits one lazy-list item per entry in matches, each drawn by MarketListItemContent. Every row
 * shares the same surrounding match, view model, title texts, card size, UI states and navigation
 * controller. Because the class implements Function1 of LazyListScope, an instance can be passed
 * wherever list content is expected.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.chat.IndexedItemMapper
import kotlin.jvm.internal.Lambda
import app.layout.CardSize
import matches.state.MatchesUiState

/**
 * LazyColumn content that adds one row per list item, keyed by the match.
 */
class MatchListBuilder(
    private val matches: List<Match>,
    private val match: Match,
    private val jalveDorViewModel: JalveDorViewModel,
    private val title: String,
    private val subtitle: String,
    private val listConfig: CardSize,
    private val favoriteState: State<MatchesUiState>,
    private val sortModeState: MutableState<Boolean>,
    private val favoriteToggleState: MutableState<Boolean>,
    private val navController: NavHostController
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Keys and content types are both built over the same matches list, so each index handed
        // to the item block lines up with its key and type.
        val stableKeys = IndexedItemMapper(MatchKeyMapper(match, 0), matches, 12)
        val contentTypes = IndexedItemMapper(NavLambdaSwitch.nullSelector, matches, 13)
        // The count is matches.size, which keeps matches[index] inside the list bounds; an empty
        // list adds no rows.
        scope.items(matches.size, stableKeys, contentTypes) { index ->
            val market = matches[index]
            MarketListItemContent(
                market = market,
                match = match,
                jalveDorViewModel = jalveDorViewModel,
                title = title,
                subtitle = subtitle,
                listConfig = listConfig,
                favoriteState = favoriteState,
                sortModeState = sortModeState,
                favoriteToggleState = favoriteToggleState,
                navController = navController
            )
        }
    }
}
