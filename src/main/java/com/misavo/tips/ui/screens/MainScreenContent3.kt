/*
 * Builds the main screen. It gets the auth, JalveDor, history, placed-bets, matches and free-tips
 * view models from Hilt and collects their flows as Compose state. It starts keyed effects that
 * load tabs, apply the search query and report badge counts. A full-size Box holds a Scaffold with
 * top bar, bottom bar and navigation content, and the FAB and optional tutorial overlay are drawn
 * on top of it. Three dialogs (account, JalveDor and tutorial) show only while their MutableState
 * flags are true, and the caller and child composables share those flags with this screen.
 */
package com.misavo.tips.ui.screens

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.history.BetHistoryViewModel
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import com.misavo.tips.ui.chat.observeKeyboard
import com.misavo.tips.ui.components.AccountDialogConfirmButton
import com.misavo.tips.ui.components.TutorialOverlay
import com.misavo.tips.ui.components.TutorialStep
import com.misavo.tips.ui.screens.screenBackground
import app.match.sync.TutorialManager

/**
 * Holds state objects and activity-level view models passed in by the caller, so a recomposition
 * of invoke reads the caller's current values rather than copies of them.
 */
class MainScreenContent3(
    val query: State<String>,
    val searchActive: MutableState<Boolean>,
    val pagerState: BadgeReporter,
    val expanded: MutableState<Boolean>,
    val inPlayViewModel: InPlayViewModel,
    val nextHourViewModel: NextHourViewModel,
    val upcomingViewModel: UpcomingViewModel,
    val finishedViewModel: FinishedViewModel,
    val showBottomSheet: MutableState<Boolean>,
    val navController: NavHostController,
    val showDialog: MutableState<Boolean>,
    val showPromoBanner: Boolean,
    val promoConfig: TutorialManager?,
    val selectedPage: MutableState<Int>,
    val preferences: SharedPreferences,
    val filterState: MutableState<*>,
    val matchesTabState: State<*>,
    val jalveDorState: State<*>,
    val historyState: State<*>,
    val placedBetsState: State<*>,
    val bannerState: State<*>,
    val balanceState: State<*>,
    val sheetVisible: MutableState<Boolean>,
    val fabVisible: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
        // recompositions reuse the same AuthViewModel instead of creating a new one.
        val authViewModel: AuthViewModel = hiltViewModel()
        val authState = authViewModel.authState.collectAsState()
        val subscriptionFlow = authViewModel.subscriptionState
        val subscriptionState = subscriptionFlow.collectAsState()

        val jalveDorViewModel: JalveDorViewModel = hiltViewModel()
        val jalveDorUiState = jalveDorViewModel.uiState.collectAsState()
        // Recomputed on every recomposition from the latest selections list and handed to the
        // bottom bar as a plain Int.
        val jalveDorCount = jalveDorUiState.value.selections.size

        val betHistoryViewModel: BetHistoryViewModel = hiltViewModel()
        val historyUiState = betHistoryViewModel.betHistory.collectAsState()

        val placedBetHistoryViewModel: PlacedBetHistoryViewModel = hiltViewModel()
        val placedBetsUiState = placedBetHistoryViewModel.placedBets.collectAsState()
        // Like jalveDorCount, this is a snapshot size for the bottom bar; an empty list gives 0.
        val placedBetsCount = placedBetsUiState.value.size

        val matchesViewModel: MatchesViewModel = hiltViewModel()
        val matchesUiState = matchesViewModel.state.collectAsState()

        val freeTipsViewModel: FreeTipsViewModel = hiltViewModel()
        val freeTipsUiState = freeTipsViewModel.state.collectAsState()

        // Keyed only on the view model, so this collector starts once per instance and is
        // cancelled when the screen leaves composition.
        LaunchedEffect(matchesViewModel) {
            collectMatchUpdates(matchesViewModel, matchesUiState)
        }
        // Any change to the query text or the match count cancels the running search and starts a
        // new one; typing "ab" after "a" cancels the run for "a".
        LaunchedEffect(query.value, matchesViewModel, matchesUiState.value.matches.size) {
            applySearchQuery(matchesViewModel, query, searchActive, matchesUiState)
        }
        LaunchedEffect(matchesViewModel, matchesUiState.value.matches.size) {
            onMatchCountChanged(matchesViewModel, matchesUiState)
        }
        matchesUiState.value.matches.size
        // Keyed on lastUpdated, so each new timestamp from the view model restarts the badge
        // report; an unchanged timestamp does not rerun it even if other fields change.
        LaunchedEffect(matchesUiState.value.lastUpdated) {
            reportBadgeCounts(pagerState, matchesUiState)
        }
        LaunchedEffect(matchesViewModel) {
            observeExpandedState(matchesViewModel, pagerState, expanded)
        }
        // Unit as key makes tab loading run once each time this composable enters composition, and
        // never again on recomposition.
        LaunchedEffect(Unit) {
            loadMatchTabs(
                matchesViewModel,
                pagerState,
                inPlayViewModel,
                nextHourViewModel,
                upcomingViewModel,
                finishedViewModel,
                expanded,
                matchesUiState
            )
        }

        val derivedMatches = remember(matchesUiState.value.matches, expanded.value) {
            derivedStateOf { matchesUiState.value.matches }
        }
        val derivedMatchesSecond = remember(matchesUiState.value.matches, expanded.value) {
            derivedStateOf { matchesUiState.value.matches }
        }
        val derivedMatchesThird = remember(matchesUiState.value.matches, expanded.value) {
            derivedStateOf { matchesUiState.value.matches }
        }

        // The account dialog exists only while the flag is true; setting it false removes the
        // dialog on the next recomposition.
        if (showBottomSheet.value) {
            // Subscription status is read here and passed to the title, the text and the confirm
            // button, so all three reflect the same value.
            val isSubscribed = subscriptionFlow.collectAsState().value
            AlertDialog(
                onDismissRequest = remember { { showBottomSheet.value = false } },
                confirmButton = {
                    AccountDialogConfirmButton(isSubscribed, authViewModel, navController, showBottomSheet)
                },
                dismissButton = { AccountDialogDismissButton(showBottomSheet) },
                title = { AccountDialogTitle(isSubscribed) },
                text = { AccountDialogText(isSubscribed) }
            )
        }

        if (showDialog.value) {
            AlertDialog(
                onDismissRequest = remember { { showDialog.value = false } },
                confirmButton = { JalveDorConfirmButton(jalveDorViewModel, showDialog) },
                dismissButton = { JalveDorDismissButton(showDialog) },
                title = { JalveDorDialogTitle() },
                text = { JalveDorDialogText() }
            )
        }

        // Children of the Box stack in order, so the FAB and the tutorial overlay declared after
        // the Column draw above the Scaffold.
        Box(modifier = Modifier.fillMaxSize().screenBackground()) {
            val view = LocalView.current
            val isKeyboardVisible = remember { mutableStateOf(false) }
            // Re-registers the keyboard observer if the hosting view changes; the result disposes
            // the previous registration.
            DisposableEffect(view) {
                observeKeyboard(view, isKeyboardVisible)
            }
            Column(modifier = Modifier.fillMaxSize()) {
                // Transparent containerColor lets screenBackground show through. Zero
                // contentWindowInsets means innerPadding covers only the bars and adds no
                // system-inset padding.
                Scaffold(
                    topBar = {
                        MainTopBar(
                            navController,
                            selectedPage,
                            preferences,
                            filterState,
                            matchesTabState,
                            jalveDorState,
                            historyState,
                            placedBetsState,
                            bannerState
                        )
                    },
                    bottomBar = {
                        MainBottomBar(
                            isKeyboardVisible,
                            navController,
                            authViewModel,
                            jalveDorCount,
                            placedBetsCount,
                            freeTipsUiState,
                            balanceState,
                            filterState,
                            selectedPage,
                            showBottomSheet
                        )
                    },
                    containerColor = Color.Transparent,
                    contentWindowInsets = WindowInsets(0, 0, 0, 0)
                ) { innerPadding ->
                    MainNavContent(innerPadding, navController, jalveDorViewModel, selectedPage, sheetVisible)
                }
            }

            // An offset of `{ it }` equals the FAB's own height, so a 56px-tall FAB starts 56px
            // below its resting spot. It slides up and fades in, and reverses on exit.
            AnimatedVisibility(
                visible = fabVisible.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 100.dp),
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // Placed 100dp above the Box's bottom centre, independent of the Scaffold's inner
                // padding.
                FabContent()
            }

            // The overlay needs both the promo flag and a non-null manager; if either is missing,
            // none of the tutorial state below is created.
            if (showPromoBanner) {
                // Copied to a local val so the null check smart-casts it for the calls below.
                val tutorialManager = promoConfig
                if (tutorialManager != null) {
                    // A snapshot list, so additions made by the loader trigger recomposition of
                    // readers such as the step-id capture below.
                    val tutorialSteps = remember { mutableStateListOf<TutorialStep>() }
                    // The key is the remembered list, whose identity never changes, so loading
                    // runs once while this branch stays composed.
                    LaunchedEffect(tutorialSteps) {
                        loadTutorialSteps(tutorialManager, tutorialSteps)
                    }
                    val showTutorialDialog = remember { mutableStateOf(false) }
                    // Step ids are captured again whenever the number of steps changes
                    val stepIds = remember(tutorialSteps.size) { tutorialSteps.map { it.id }.toMutableList() }
                    // Collected only inside this branch, so the tutorial flow is observed only
                    // while the overlay is shown.
                    val tutorialState = tutorialManager.tutorialState.collectAsState()
                    // The dialog's text receives the step ids, the live step list and the flag, so
                    // its content can close the dialog itself.
                    if (showTutorialDialog.value) {
                        AlertDialog(
                            onDismissRequest = remember { { showTutorialDialog.value = false } },
                            confirmButton = { TutorialDialogConfirmButton(showTutorialDialog) },
                            title = { TutorialDialogTitle() },
                            text = {
                                TutorialDialogText(
                                    stepIds,
                                    tutorialManager,
                                    tutorialSteps,
                                    showTutorialDialog,
                                    tutorialState
                                )
                            }
                        )
                    }
                    // Flow of control: the overlay calls onOpenDialog, which sets the flag and
                    // shows the dialog above; the dialog's confirm button or dismiss clears the
                    // flag.
                    TutorialOverlay(
                        tutorialManager,
                        tutorialSteps,
                        {},
                        onOpenDialog = remember { { showTutorialDialog.value = true } }
                    )
                }
            }
        }
    }
}
