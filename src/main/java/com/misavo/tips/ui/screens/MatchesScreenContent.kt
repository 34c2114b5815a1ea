/*
 * Packs the twelve inputs of AllEventsContent into one object whose invoke takes no arguments, so
 * the whole events screen can be handed around and drawn later as a single value.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import matches.state.MatchesUiState

class MatchesScreenContent(
    private val allEventsViewModel: AllEventsViewModel,
    private val matchesViewModel: MatchesViewModel,
    private val listState: MatchesUiState,
    private val onEventSelected: (com.misavo.tips.domain.model.Match, List<com.misavo.tips.domain.model.Match>, Int) -> Unit,
    private val title: String,
    private val filter: FilterState,
    private val matches: List<com.misavo.tips.domain.model.Match>,
    private val jalveDorViewModel: JalveDorViewModel,
    private val onJalveDorAction: (com.misavo.tips.domain.model.Match) -> Unit,
    private val namingViewModel: NamingViewModel,
    private val isLoggedIn: Boolean,
    private val onNamingAction: (com.misavo.tips.domain.model.Match) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position in declaration order. onJalveDorAction and
        // onNamingAction share the type (Match) -> Unit, so swapping them would still compile but
        // send each action to the wrong handler.
        AllEventsContent(
            allEventsViewModel,
            matchesViewModel,
            listState,
            onEventSelected,
            title,
            filter,
            matches,
            jalveDorViewModel,
            onJalveDorAction,
            namingViewModel,
            isLoggedIn,
            onNamingAction
        )
    }
}
