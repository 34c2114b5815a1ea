/*
 * Composable body that pads its area from the given inner padding and then stacks three things: an
 * animated error banner, the all-events content, and the tutorial steps when hosted in
 * MainActivity. Screen state arrives as State and MutableState holders. Reading their values here
 * subscribes this body to recomposition. The two remembered lambdas passed down let the child
 * write back into pendingState and isLoading.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.match.sync.TutorialManager
import com.misavo.tips.MainActivity
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.showTutorialSteps
import matches.state.MatchesUiState

private class ScreenContentLambda2(
    val isLoading: MutableState<Boolean>,
    val allEventsViewModel: AllEventsViewModel,
    val matchesViewModel: MatchesViewModel,
    val onDismiss: (Any?, Any?, Any?) -> Unit,
    val jalveDorViewModel: JalveDorViewModel,
    val namingViewModel: NamingViewModel,
    val isPremium: Boolean,
    val navigationHandler: TutorialManager,
    private val drawerState: DrawerState,
    val showDialog: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val eventsState: State<MatchesUiState>,
    val statusMessage: MutableState<String>,
    val pendingState: MutableState<SortState>,
    val itemsState: State<List<Any>>
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Left and right are resolved with LayoutDirection.Ltr, so left equals start. Top padding
        // applies only while isLoading is true, and bottom is always zero. For example, with 56dp
        // of top inner padding and isLoading false, content starts at 0dp and sits under whatever
        // the padding was reserving.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PaddingValues(
                        start = innerPadding.calculateLeftPadding(LayoutDirection.Ltr),
                        end = innerPadding.calculateRightPadding(
                            LayoutDirection.Ltr
                        ),
                        top = if (isLoading.value) innerPadding.calculateTopPadding() else 0.dp,
                        bottom = 0.dp
                    )
                )
                .screenContentModifier()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {

                // 1. Error banner on top if needed
                AnimatedVisibility(
                    visible = showDialog.value && errorMessage.value != null,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    // The banner appears only when showDialog is true and errorMessage is
                    // non-null. If either condition stops holding, the fade and shrink exit
                    // animation plays.
                    AnimatedHeaderContent(errorMessage = errorMessage)
                }
                // Values are read once per composition and handed down as plain snapshots. A
                // change in any of these holders recomposes this body, which then passes fresh
                // values to the child.
                val eventsState = eventsState.value
                val statusMessage = statusMessage.value
                val setter: SortState = pendingState.value
                val items = itemsState.value
                // remember keeps the same lambda instance across recompositions, so the child is
                // not handed a new parameter each time. The lambda writes the chosen SortState
                // back into pendingState.
                val onClick = remember {
                    { sortState: SortState -> pendingState.value = sortState }
                }
                // This lambda only sets isLoading, which in turn toggles the top padding of the
                // Box above.
                val setSelectedSportAndLoadCoupons = remember {
                    { loading: Boolean -> isLoading.value = loading }
                }
                AllEventsContent(
                    allEventsViewModel = allEventsViewModel,
                    matchesViewModel = matchesViewModel,
                    eventsState = eventsState,
                    onDismiss = onDismiss,
                    setSelectedSportAndLoadCoupons = setSelectedSportAndLoadCoupons,
                    statusMessage = statusMessage,
                    pendingSortType = setter,
                    selectedItems = items,
                    jalveDorViewModel = jalveDorViewModel,
                    onClick = onClick,
                    namingViewModel = namingViewModel,
                    isPremium = isPremium
                )

                // Show tutorial steps only when hosted in MainActivity
                val matches_view = LocalContext.current as? MainActivity
                // The as? cast yields null when the context is not a MainActivity, and in that
                // case the tutorial is skipped entirely.
                if (matches_view != null) {
                    // The step set is remembered so the same JOIN_VIP value is passed on every
                    // recomposition.
                    val stepsProp = remember {
                        TutorialSteps.JOIN_VIP
                    }
                    showTutorialSteps(
                        tutorialManager = navigationHandler,
                        steps_two = stepsProp,
                        setter =
                            PlaceholderProvider.NoOpSlot2,
                        drawerState = drawerState
                    )
                }

            }
        }
    }
}
