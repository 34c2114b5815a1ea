/*
 * Lays out the main screen as a full-size Box holding a Scaffold. The Box's pointer input runs a
 * drawer observer coroutine. The Scaffold has a top bar, a floating debug overlay at the end side,
 * and the body. Most parameters are shared states and view models passed straight down to those
 * slots. As a result, one MutableState, such as isLoading or showSummary, may be read and written
 * by several children. The body receives the Scaffold's padding values as its last argument.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.fragments.PellaDexScreenContent
import app.match.sync.TutorialManager
import kotlinx.coroutines.CoroutineScope

@Composable
fun ScreenContent(
    scope: CoroutineScope,
    drawerState: androidx.compose.material3.DrawerState,
    isLoading: MutableState<Boolean>,
    isLoggedIn: Boolean,
    selectedBet: MutableState<Any?>,
    showSummary: MutableState<Boolean>,
    uiState: androidx.compose.runtime.State<Any?>,
    summaryState: androidx.compose.runtime.State<Any?>,
    showBottomSheet: MutableState<Boolean>,
    drawerVisible: androidx.compose.runtime.State<Boolean>,
    showContent: MutableState<Boolean>,
    toggleState: MutableState<Boolean>,
    allEventsViewModel: AllEventsViewModel,
    matchesViewModel: MatchesViewModel,
    navController: NavController,
    viewModelState: MutableState<Any?>,
    contextState: MutableState<Any?>,
    debugState: MutableState<Any?>,
    columnContent: (Any?, Any?, Any?) -> kotlin.Unit,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    navigationHandler: TutorialManager,
    eventsState: androidx.compose.runtime.State<Any?>
) {
    // result is a local composable that is defined and then called once at the end. The layout it
    // emits is the same as if it were written inline.
    @Composable
    fun result() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // With Unit as the key, this block starts once when the Box enters composition
                    // and is not restarted on recomposition. It is cancelled when the Box leaves
                    // composition.
                    DrawerStateObserverCoroutine(scope, drawerState)
                }
        ) {
            // The top bar and the body receive many of the same states, such as isLoading,
            // showSummary, showBottomSheet, toggleState and showContent. A change made by one is
            // seen by the other.
            Scaffold(
                topBar = {
                    PellaDexScreenContent(
                        isLoading,
                        isLoggedIn,
                        selectedBet,
                        showSummary,
                        uiState,
                        summaryState,
                        showBottomSheet,
                        drawerVisible,
                        showContent,
                        toggleState,
                        scope,
                        drawerState,
                        allEventsViewModel,
                        matchesViewModel,
                        navController,
                        viewModelState,
                        contextState
                    )
                },
                floatingActionButton = {
                    DebugOverlayContent(
                        uiState,
                        debugState
                    )
                },
                floatingActionButtonPosition = FabPosition.End,
                content = {
                    ScreenContentLambda2(
                        isLoading,
                        allEventsViewModel,
                        matchesViewModel,
                        columnContent,
                        jalveDorViewModel,
                        namingViewModel,
                        isLoggedIn,
                        navigationHandler,
                        drawerState,
                        toggleState,
                        showContent,
                        uiState,
                        showSummary,
                        showBottomSheet,
                        eventsState,
                        it
                    )
                }
            )
        }
    }
    result()
}
