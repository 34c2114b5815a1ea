/*
 * Draws the archive screen's top area as content for an AnimatedVisibility: a Column holding a
 * FilterToolbar, followed by a loading block that animates in and out. The constructor carries the
 * shared MutableState and State holders, so the toolbar's callbacks write back into state that the
 * enclosing screen also reads. Each composition gathers the callbacks, taking some from the
 * composition's remembered slots and creating others anew, and then passes the current state
 * values to the toolbar.
 */
package com.misavo.tips.ui.screens

import app.factory.ProviderLambda
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.archive.ArchiveState
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.ui.components.FilterToolbar
import com.misavo.tips.ui.components.FlagSetterAction
import common.RememberHelpers
import kotlinx.coroutines.CoroutineScope
import leaderboard.LeaderboardState

class ArchiveScreenContent(
    private val showFilters: Boolean,
    private val isRefreshing: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val listState: State<ArchiveState>,
    private val sortState: MutableState<SortState>,
    private val archiveState: State<LeaderboardState>,
    private val sortDialogOpen: MutableState<Boolean>,
    private val filterDialogOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: com.misavo.tips.presentation.archive.ArchiveViewModel,
    private val expandedState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    /**
     * The casts are needed because rememberedValue returns Any?, so each slot value must be cast
     * back to the function type the toolbar expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun AnimatedVisibilityScope.invoke() {
        // Compose matches remembered slots by call order, so the rememberedValue reads and
        // remember blocks below must keep this order across recompositions. Where a slot is still
        // Composer.Empty, the helper creates the callback instead.
        val composer = currentComposer
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            // The helpers build the callback and store it in the composition themselves.
            val onClearSort = composer.rememberedValue().let {
                if (it == Composer.Empty) RememberHelpers.rememberCardState(isRefreshing, 23, composer) else it
            } as () -> Unit
            val sortFilterActive = remember {
                SortModeToggle(sortState, sortDialogOpen, filterDialogOpen, 2)
            }
            val onToggleDrawer = androidx.compose.material3.c4_2(scope, drawerState, 3)
            // Not wrapped in remember, so a new ProviderLambda is constructed on every
            // composition.
            val openPerformanceDialog = ProviderLambda(viewModel, 20)
            val onSearchQueryChange = composer.rememberedValue().let {
                if (it == Composer.Empty) RememberHelpers.rememberFragmentState(searchQuery, 15, composer) else it
            } as (String) -> Unit
            val onOpenSortDialog = composer.rememberedValue().let {
                if (it == Composer.Empty) RememberHelpers.rememberCardState(isRefreshing, 24, composer) else it
            } as () -> Unit
            val onClearAll = remember {
                ArchiveFeatureToggleAction(expandedState, selectedState, 0)
            }
            val onOpenFilterDialog = remember {
                SortModeToggle(sortState, sortDialogOpen, filterDialogOpen, 3)
            }
            val setIsSortDropdownOpen = remember {
                FlagSetterAction(pendingState, 25)
            }
            // True only when the users list is non-empty and at least as many users are followed
            // as exist. For example, 3 users with 3 followed gives true, while 0 users gives false
            // whatever the followed count.
            val searchApplied = this@ArchiveScreenContent.archiveState.value.users.isNotEmpty() &&
                this@ArchiveScreenContent.archiveState.value.followedUsers.size >=
                this@ArchiveScreenContent.archiveState.value.users.size
            // Reading the isRefreshing, searchQuery, listState and sortState values here
            // subscribes this composition to them, so a change to any of them recomposes the
            // toolbar with the new values.
            FilterToolbar.Toolbar(
                onClearSort,
                sortFilterActive,
                onToggleDrawer,
                openPerformanceDialog,
                isRefreshing.value,
                searchQuery.value,
                onSearchQueryChange,
                onOpenSortDialog,
                false,
                false,
                false,
                false,
                false,
                onClearAll,
                listState.value.isLoading,
                false,
                showFilters,
                sortState.value.isSortingActive,
                onOpenFilterDialog,
                false,
                setIsSortDropdownOpen,
                searchApplied,
            )
            // Expands and fades in while listState reports loading, then shrinks and fades out
            // once loading ends. Its content is a lambda held in a shared singleton rather than
            // one built per composition.
            AnimatedVisibility(
                visible = listState.value.isLoading,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
                content = `ComposableSingletons$ArchiveScreenKt`.`lambda-1`,
            )
        }
    }
}
