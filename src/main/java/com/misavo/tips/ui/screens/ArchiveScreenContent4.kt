/*
 * Builds the bottom area as a composable lambda, reading its inputs from state holders passed in.
 * The archive count comes from the archive view model's state and the tips count from tipsState.
 * Route changes are forwarded to the archive view model whether or not the bar is visible. Tab
 * clicks go through a remembered callback that writes the shared selectedTab and previousTab
 * holders. An auth request from the bar is relayed to showAuthDialog through a local flag.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.ui.components.ScreenStateCallback
import state.TipsUiState

/**
 * Bottom area of the main screen: hidden in full-screen mode, otherwise a
 * column that tracks the current route and shows the navigation bar with the
 * archive and tips counts unless the bar is hidden.
 */
internal fun ArchiveScreenContent4(
    isFullScreen: MutableState<Boolean>,
    navController: NavHostController,
    authViewModel: AuthViewModel,
    initialTab: Int,
    initialPage: Int,
    tipsState: State<TipsUiState>,
    hideBottomBar: State<Boolean>,
    selectedTab: MutableState<Int>,
    previousTab: MutableState<Int>,
    showAuthDialog: MutableState<Boolean>
): @Composable () -> Unit = {
    if (!isFullScreen.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            // hiltViewModel resolves the instance scoped to the current ViewModelStoreOwner, so
            // recomposition reuses the same view model instead of creating a new one.
            val archiveViewModel: ArchiveViewModel = hiltViewModel()
            // Reading the collected value makes this column recompose whenever the archive state
            // changes; only the size of its match list is passed on.
            val archiveCount = archiveViewModel.state.collectAsState().value.matches.size
            // The back stack entry is null before any destination is shown, and the safe calls
            // turn that into a null route.
            val currentRoute = navController.currentBackStackEntryAsState().value
                ?.destination
                ?.route
            // Keyed on the route, so the view model is notified on first composition and on each
            // route change, not on every recomposition.
            LaunchedEffect(currentRoute) {
                archiveViewModel.onRouteChanged(currentRoute)
            }
            val tipsCount = tipsState.value.items.size
            if (!hideBottomBar.value) {
                val currentTab = selectedTab.value
                // Without keys this keeps one callback across recompositions; it holds the
                // MutableState objects, so it still sees their later values.
                val onTabSelected = remember { ScreenStateCallback(selectedTab, previousTab, 4) }
                val authDialogRequested = remember { mutableStateOf(false) }
                // Only a true flag opens the dialog; a change back to false leaves showAuthDialog
                // as it is.
                LaunchedEffect(authDialogRequested.value) {
                    if (authDialogRequested.value) {
                        showAuthDialog.value = true
                    }
                }
                // The arguments are positional, so their order must match BottomNavigationBar's
                // parameter list.
                BottomNavigationBar(
                    navController,
                    authViewModel,
                    currentTab,
                    onTabSelected,
                    initialTab,
                    initialPage,
                    archiveCount,
                    tipsCount,
                    authDialogRequested
                )
            }
        }
    }
}
