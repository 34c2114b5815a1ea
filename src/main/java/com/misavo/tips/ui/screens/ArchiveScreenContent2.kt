/*
 * Builds a composable lambda that wraps ArchiveAnimatedContent in an AnimatedVisibility driven by
 * visible. The function itself is not composable. It captures the state holders, coroutine scope,
 * drawer state and view model and passes them on unchanged, so the caller must invoke the returned
 * lambda from inside a composition.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.archive.ArchiveViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * visible.value is read inside the returned lambda, not here, so a later change to visible
 * recomposes that lambda without calling this function again.
 */
fun ArchiveScreenContent2(
    visible: MutableState<Boolean>,
    isCompact: Boolean,
    showFilterSheet: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    selectedTabIndex: State<Int>,
    selectedMatch: MutableState<Match?>,
    filteredMatches: State<List<Match>>,
    isRefreshing: MutableState<Boolean>,
    showDatePicker: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: ArchiveViewModel,
    selectedDate: MutableState<String?>,
    showMenu: MutableState<Boolean>,
    expandedState: MutableState<Boolean>
): @Composable () -> Unit {
    return {
        // Showing fades in while expanding vertically, and hiding fades out while shrinking, so
        // the content opens and collapses in place. ArchiveAnimatedContent is called each time
        // this lambda composes, and the value it returns becomes the content.
        AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
            content = ArchiveAnimatedContent(
                isCompact,
                showFilterSheet,
                searchQuery,
                selectedTabIndex,
                selectedMatch,
                filteredMatches,
                isRefreshing,
                showDatePicker,
                coroutineScope,
                drawerState,
                viewModel,
                selectedDate,
                showMenu,
                expandedState
            )
        )
    }
}
