package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the matches drawer panel with a slide-and-fade animation while
 * [matchesState] is true.
 */
internal fun MatchesDrawerContent(
    matchesState: MutableState<Boolean>,
    expandedState: State<*>,
    loadingState: MutableState<*>,
    filterState: MutableState<*>,
    showBottomSheet: MutableState<*>,
    searchState: MutableState<*>,
    scope: CoroutineScope,
    drawerState: DrawerState,
    matchesViewModel: MatchesViewModel,
    uiState: State<*>
): @Composable () -> Unit = {
    AnimatedVisibility(
        visible = matchesState.value,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut(),
        content = MatchesDrawerPanel(
            expandedState,
            loadingState,
            filterState,
            showBottomSheet,
            searchState,
            scope,
            drawerState,
            matchesViewModel,
            uiState
        )
    )
}
