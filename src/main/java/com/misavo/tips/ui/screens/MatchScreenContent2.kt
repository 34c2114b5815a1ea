/*
 * Draws the match screen: an optional settings dialog shown while showLoader is true, then a
 * full-size Box whose tap handler closes the drawer, wrapping a Scaffold with a top bar, an
 * end-positioned floating button and the body. The function keeps no state of its own. Every flag
 * it reads or writes is a State or MutableState passed in, so the caller owns it, and a change to
 * it recomposes this screen. The dialog's values all come from uiState, and its actions go to
 * leaderboardViewModel.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.match.sync.TutorialManager
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.SilentHoursDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import leaderboard.LeaderboardState

/**
 * Most parameters are passed straight through to MatchTopBar, MatchFloatingButton or
 * MatchScreenBody. Several of them, such as sortOrder, searchQuery and drawerState, reach more
 * than one of those children, so they all see the same values.
 */
@Composable
fun MatchScreenContent2(
    matchesViewModel: MatchesViewModel,
    uiState: State<LeaderboardState>,
    leaderboardViewModel: LeaderboardViewModel,
    sortOrder: MutableState<Int>,
    filterState: MutableState<Int>,
    expandedState: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    dialogState: MutableState<Boolean>,
    refreshState: State<Boolean>,
    showLoader: MutableState<Boolean>,
    selectedTab: MutableState<Int>,
    menuState: MutableState<Int>,
    drawerState: DrawerState,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    isWide: Boolean,
    adState: TutorialManager,
    coroutineScope: CoroutineScope,
    bannerState: State<Boolean>,
    tabContent: @Composable (Int) -> Unit
) {
    // ── Silent Hours Dialog ────────────────────────────────────────────
    if (showLoader.value) {
        // Each field reads uiState.value, so the dialog updates as the leaderboard state changes.
        // followedCount and totalUsers are list sizes, for example 3 followed of 10 users. Only
        // onSave sets showLoader to false. The follow, hide and clear actions leave the dialog
        // open.
        SilentHoursDialog(
            isEnabled = uiState.value.silentHoursEnabled,
            startHour = uiState.value.silentHoursStart,
            endHour = uiState.value.silentHoursEnd,
            followAllProgress = uiState.value.followAllProgress,
            followAllTotal = uiState.value.followAllTotal,
            currentFollowingUser = uiState.value.currentFollowingUser,
            isFollowingAll = uiState.value.isFollowingAll,
            followedCount = uiState.value.followedUsers.size,
            totalUsers = uiState.value.users.size,
            onSave = { s, e ->
                leaderboardViewModel.updateSilentHours(s, e)
                showLoader.value = false
            },
            onFollowAll = { leaderboardViewModel.followAllUsers() },
            onUnfollowAll = { leaderboardViewModel.unfollowAllUsers() },
            onClearAllNotifications = { leaderboardViewModel.clearAllNotifications() },
            onHideAllFollowed = { leaderboardViewModel.hideAllFollowed() },
            onHideUnfollowed = { leaderboardViewModel.hideUnfollowed() }
        )
    }

    // Tapping anywhere closes the drawer
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // With the key Unit, the tap detector starts once and is not restarted on
                // recomposition, so it keeps the coroutineScope and drawerState from that first
                // start. close() is a suspend call, so it needs launch, and every tap launches it
                // even when the drawer is already closed.
                detectTapGestures { coroutineScope.launch { drawerState.close() } }
            }
    ) {
        // ── Main scaffold ───────────────────────────────────────────────────
        Scaffold(
            topBar = {
                MatchTopBar(
                    sortOrder, uiState, filterState, expandedState, searchQuery, dialogState,
                    coroutineScope, drawerState, matchesViewModel, refreshState
                )
            },
            floatingActionButton = {
                MatchFloatingButton(refreshState, selectedTab)
            },
            floatingActionButtonPosition = FabPosition.End
        ) { paddingValues ->
            MatchScreenBody(
                paddingValues, sortOrder, matchesViewModel, tabContent, jalveDorViewModel, namingViewModel,
                isWide, adState, drawerState, dialogState, searchQuery, refreshState, menuState,
                expandedState, bannerState
            )
        }
    }
}
